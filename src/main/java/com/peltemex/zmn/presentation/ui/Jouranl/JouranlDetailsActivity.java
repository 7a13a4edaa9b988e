/*
 * Loads one report by id and fills its header, content list, photo grid, comments and praise line,
 * then turns on the delete and edit buttons only when the answer allows them. setUpData reads the
 * id and creates four presenters, and onResume asks for the detail, so the screen reloads every
 * time it comes back to the front, including after editing. A like or a reply reloads the detail
 * on success, a delete closes the screen, and a subclass changes only editType to choose the
 * editor mode.
 */
package com.peltemex.zmn.presentation.ui.Jouranl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.ZQImageViewRoundOval;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportDeletePresenter;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportDeletePresenterImpl;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportDetailPresenter;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportDetailPresenterImpl;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportPraiseSetPresenter;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportPraiseSetPresenterImpl;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportReplySetPresenter;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportReplySetPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * One daily report (the "dataId" extra): writer, time, work date, contents, photos, place,
 * replies and who liked it. When the server allows it the right buttons edit the report
 * (JouranlAddActivity type 4) or delete it. The reader can like it (reportPraiseSet) and reply to
 * it (reportReplySet).
 */
public class JouranlDetailsActivity extends BaseTitelActivity implements ReportDetailPresenter.ReportDetailView,
        ReportDeletePresenter.ReportDeleteView, ReportPraiseSetPresenter.PraiseSetView,
        ReportReplySetPresenter.ReplySetView {

    @BindView(R.id.ly_content)
    LinearLayout ly_content;
    @BindView(R.id.img_avatarUrl)
    ZQImageViewRoundOval img_avatarUrl;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.btn_user)
    TextView btn_user;
    @BindView(R.id.btn_type)
    TextView btn_type;
    @BindView(R.id.tv_workDate)
    TextView tv_workDate;
    @BindView(R.id.btn_content)
    LinearLayout btn_content;
    @BindView(R.id.list_content)
    ListView4ScrollView list_content;
    @BindView(R.id.imgListview1)
    ListView imgListview1;
    @BindView(R.id.tv_localAddress)
    TextView tv_localAddress;
    @BindView(R.id.tv_all_read)
    TextView tv_all_read;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_praise)
    TextView tv_praise;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_show_praise)
    TextView tv_show_praise;
    @BindView(R.id.list_comment)
    ListView4ScrollView list_comment;
    @BindView(R.id.ed_comment)
    EditText ed_comment;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.ly_part_1)
    LinearLayout ly_part_1;
    @BindView(R.id.ly_bottom_doning)
    LinearLayout ly_bottom_doning;
    @BindView(R.id.jouranl_dialog_score)
    LinearLayout jouranl_dialog_score;
    @BindView(R.id.score_list_score)
    MyGridView score_list_score;
    @BindView(R.id.score_btn_cancel)
    TextView score_btn_cancel;
    @BindView(R.id.score_btn_sure)
    TextView score_btn_sure;

    /**
     * Report id from the "dataId" extra, 0 when the extra is missing. Every request sends it
     * unchanged.
     */
    private int dataId = 0;
    private ReportDetailPresenter reportDetailPresenter;
    private ReportDeletePresenter reportDeletePresenter;
    private ReportPraiseSetPresenter reportPraiseSetPresenter;
    private ReportReplySetPresenter reportReplySetPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_jouranl_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("日志详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // The delete listener is attached here, but onReportDetailSuccess disables the button
        // unless isAllowDel is 1.
        titleRightFl.setOnClickListener(v -> reportDeletePresenter.ReportDelete(dataId));
        titleRightF2.setOnClickListener(v -> {
            Intent intent = new Intent(this, JouranlAddActivity.class);
            // editType() can be overridden, so JouranlMDetailsActivity opens the editor in weekly
            // or monthly mode instead of daily.
            intent.putExtra("type", editType());
            intent.putExtra("dataId", dataId);
            startActivity(intent);
        });
        // Always sends 1. Success reloads the detail, so the praise line shows what the server now
        // holds.
        tv_praise.setOnClickListener(v -> reportPraiseSetPresenter.PraiseSet(dataId, 1));
        btn_send.setOnClickListener(v -> {
            // Blank or whitespace-only replies send nothing, and the text is sent trimmed.
            if (!TextUtils.isEmpty(ed_comment.getText().toString().trim())) {
                reportReplySetPresenter.ReplySet(dataId, 0, ed_comment.getText().toString().trim(), 1);
            }
        });
    }

    /**
     * JouranlAddActivity's type for editing this kind of report.
     */
    protected int editType() {
        // 4 opens the daily-report editor, while JouranlMainActivity uses 1 to 3 to write new
        // reports.
        return 4;
    }

    @Override
    protected void setUpData() {
        dataId = getIntent().getIntExtra("dataId", 0);
        reportDetailPresenter = new ReportDetailPresenterImpl(this, this);
        reportDeletePresenter = new ReportDeletePresenterImpl(this, this);
        reportPraiseSetPresenter = new ReportPraiseSetPresenterImpl(this, this);
        reportReplySetPresenter = new ReportReplySetPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the screen after returning from the editor.
        reportDetailPresenter.ReportDetail(dataId);
    }

    @Override
    public void onReportDetailSuccess(BaseList model) {
        // An empty avatar URL leaves the image as it was.
        if (!TextUtils.isEmpty(model.getAvatarUrl())) {
            Glide.with(this).load(model.getAvatarUrl()).into(img_avatarUrl);
        }
        tv_name.setText(model.getRealName());
        tv_time.setText(model.getTimeStr());
        // tv_workDate may be null; then the work date is simply not shown.
        if (tv_workDate != null) {
            tv_workDate.setText(model.getWorkDate());
        }
        tv_localAddress.setText(model.getLocalAddress());

        // Each content entry becomes a one-key map, so SimpleAdapter can put its text into
        // tv_view. A null list gives an empty adapter and clears the old rows.
        List<Map<String, Object>> contents = new ArrayList<>();
        if (model.getContentList() != null) {
            for (int i = 0; i < model.getContentList().size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("view1", model.getContentList().get(i).getContent());
                contents.add(map);
            }
        }
        list_content.setAdapter(new SimpleAdapter(this, contents, R.layout.pop_list_item,
                new String[]{"view1"}, new int[]{R.id.tv_view}));

        if (model.getImgList() != null && model.getImgList().size() > 0) {
            imgListview1.setVisibility(View.VISIBLE);
            // The small and big image lists are filled in the same order, so index i of each
            // refers to the same photo.
            ArrayList<String> image_sList = new ArrayList<>();
            ArrayList<String> image_bList = new ArrayList<>();
            for (int i = 0; i < model.getImgList().size(); i++) {
                image_sList.add(model.getImgList().get(i).getImg1());
                image_bList.add(model.getImgList().get(i).getBigImg());
            }
            ArrayList<ItemEntity> itemEntities = new ArrayList<>();
            // A single entity holds every photo at 4 per row. The cell size is the list width
            // minus 100 px, split four ways; for example, a width of 1080 gives (1080 - 100) / 4 =
            // 245.
            itemEntities.add(new ItemEntity("", "", "", 4,
                    (imgListview1.getWidth() - 100) / 4, 0, image_sList, image_bList));
            imgListview1.setAdapter(new ListItemAdapter(this, itemEntities));
        } else {
            imgListview1.setVisibility(View.GONE);
        }

        List<Map<String, Object>> comments = new ArrayList<>();
        if (model.getCommentList() != null) {
            for (int i = 0; i < model.getCommentList().size(); i++) {
                Map<String, Object> map = new HashMap<>();
                // Each comment shows as "name：content", joined with a full-width colon.
                map.put("view1", model.getCommentList().get(i).getName() + "：" + model.getCommentList().get(i).getContent());
                comments.add(map);
            }
        }
        list_comment.setAdapter(new SimpleAdapter(this, comments, R.layout.pop_list_item,
                new String[]{"view1"}, new int[]{R.id.tv_view}));
        tv_show_praise.setText(model.getPraiseStr());

        // isAllowDel and isAllowEdit each control both the label and the click of their button.
        // Any value other than 1 blanks the label and disables the button.
        if (model.getIsAllowDel() == 1) {
            setTitleRightName("删除");
        } else {
            setTitleRightName("");
        }
        titleRightFl.setEnabled(model.getIsAllowDel() == 1);
        if (model.getIsAllowEdit() == 1) {
            setTitleRightName2("修改");
        } else {
            setTitleRightName2("");
        }
        titleRightF2.setEnabled(model.getIsAllowEdit() == 1);
    }

    @Override
    public void onPraiseSetSuccess(BaseList userlist) {
        // Reloads the whole detail rather than patching the praise line locally.
        reportDetailPresenter.ReportDetail(dataId);
    }

    @Override
    public void onReplySetSuccess(BaseList list) {
        // The input is cleared only after the server accepts the reply, so the text stays when the
        // reply does not succeed.
        ed_comment.setText("");
        reportDetailPresenter.ReportDetail(dataId);
    }

    @Override
    public void onReportDeleteSuccess(BaseList userlist) {
        ToastUtil.showToast(this, "操作成功", "");
        // finish() closes the screen. JouranlMainActivity reloads its list in onResume, so the
        // deleted report is gone when that list shows again.
        finish();
    }
}
