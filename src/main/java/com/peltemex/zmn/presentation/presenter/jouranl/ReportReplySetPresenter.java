package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 日报回复 (reportReplySet): a reply to a report, or to one of its replies (replyId).
 */
public interface ReportReplySetPresenter extends BasePresenter {

    void ReplySet(int reportId, int replyId, String content, int type);

    interface ReplySetView extends BaseView {
        void onReplySetSuccess(BaseList list);
    }
}
