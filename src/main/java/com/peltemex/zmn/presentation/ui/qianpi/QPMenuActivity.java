/*
 * Two-step form on one layout. setUpData builds three presenters and asks for the request types,
 * and their answer fills lv_menu. Tapping a type stores its id, hides the list, shows ly_form and
 * asks for the users; that answer fills a multiple-choice list. The submit button gathers the
 * checked users and the trimmed text for QianpiAdd, whose success shows a toast and closes the
 * screen.
 */
package com.peltemex.zmn.presentation.ui.qianpi;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.qianpi.QPAddPresenter;
import com.peltemex.zmn.presentation.presenter.qianpi.QPAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.qianpi.QPMenuPresenter;
import com.peltemex.zmn.presentation.presenter.qianpi.QPMenuPresenterImpl;
import com.peltemex.zmn.presentation.presenter.qianpi.QPUserPresenter;
import com.peltemex.zmn.presentation.presenter.qianpi.QPUserPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The kinds of sign-off request (签批 菜单, qianpiTypeListQry). Picking one opens its form: the
 * text and the reviewers (qianpiUserListQry), sent with qianpiAdd.
 */
public class QPMenuActivity extends BaseTitelActivity implements QPMenuPresenter.QPMenuView,
        QPUserPresenter.QPUserView, QPAddPresenter.QPAddoView {

    private ListView mListView;
    private ListView mUserView;
    private EditText mDesc;
    private QPMenuPresenter qpMenuPresenter;
    private QPUserPresenter qpUserPresenter;
    private QPAddPresenter qpAddPresenter;
    /**
     * Both lists keep the same order as the rows shown, so a row position indexes them directly.
     */
    private List<DataList> typeList = new ArrayList<>();
    private List<DataList> userList = new ArrayList<>();
    /**
     * Stays 0 until a type is tapped. ly_form stays hidden until then, so the submit button only
     * becomes visible once a type is set.
     */
    private int typeId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qp_menu;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签批");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        mListView = (ListView) findViewById(R.id.lv_menu);
        mUserView = (ListView) findViewById(R.id.lv_user);
        mDesc = (EditText) findViewById(R.id.ed_desc);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            typeId = typeList.get(position).getDataId();
            ((TextView) findViewById(R.id.tv_type)).setText(typeList.get(position).getName());
            mListView.setVisibility(View.GONE);
            findViewById(R.id.ly_form).setVisibility(View.VISIBLE);
            // Both filter arguments are empty strings.
            qpUserPresenter.QianpiUserListQry("", "");
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String examineUserIdStr = "";
            // Checked ids are joined with a trailing comma; for example, users 3 and 7 checked
            // give 3,7,. With none checked, the empty string is sent.
            for (int i = 0; i < userList.size(); i++) {
                if (mUserView.isItemChecked(i)) {
                    examineUserIdStr = examineUserIdStr + userList.get(i).getUserId() + ",";
                }
            }
            Map<String, RequestBody> map = new HashMap<>();
            // No photo is attached here, yet a single empty part is added under the bare filename
            // key, as ShouLiBaseActivity does when no photo is picked.
            map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
            // Apart from the type, the text and the reviewer ids, the arguments are fixed zeros
            // and empty strings.
            qpAddPresenter.QianpiAdd(0, 0, typeId, mDesc.getText().toString().trim(), "", examineUserIdStr, "", map);
        });
    }

    @Override
    protected void setUpData() {
        qpMenuPresenter = new QPMenuPresenterImpl(this, this);
        qpUserPresenter = new QPUserPresenterImpl(this, this);
        qpAddPresenter = new QPAddPresenterImpl(this, this);
        qpMenuPresenter.QPMenu();
    }

    @Override
    public void OnQPMenuSuccessInfo(BaseList list) {
        typeList.clear();
        List<Map<String, Object>> data = new ArrayList<>();
        // A null type list leaves both the stored types and the shown rows empty.
        if (list.getDataList() != null) {
            typeList.addAll(list.getDataList());
            for (int i = 0; i < list.getDataList().size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("view1", list.getDataList().get(i).getName());
                data.add(map);
            }
        }
        // Each row maps the view1 key to tv_view in pop_list_item.
        mListView.setAdapter(new SimpleAdapter(this, data, R.layout.pop_list_item,
                new String[]{"view1"}, new int[]{R.id.tv_view}));
    }

    @Override
    public void OnQPUserSuccessInfo(BaseList list) {
        userList.clear();
        List<String> names = new ArrayList<>();
        if (list.getDataList() != null) {
            userList.addAll(list.getDataList());
            for (DataList user : userList) {
                names.add(user.getRealName());
            }
        }
        // Each name gets a check box. The submit handler reads these rows with isItemChecked,
        // using the same index as userList.
        mUserView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    @Override
    public void OnQPAddSuccessInfo(BaseList list) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
