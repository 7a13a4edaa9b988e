package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for the QR code request: ShareQRCode triggers the call, and ShareQRCodeView gets the
 * reply through OnShareQRCodeSuccessInfo.
 */
public interface ShareQRCodePresenter extends BasePresenter {

    //获取分享二维码
    void ShareQRCode();

    interface ShareQRCodeView extends BaseView {
        void OnShareQRCodeSuccessInfo(BaseList baseList);
    }
}
