/*
 * Shows the people of one department, filtered by a search keyword, and lets the user choose rows
 * for a batch change or open one row for a single change. Loading goes through the presenter:
 * onResume and the keyword watcher call requestData, which passes deptId and the trimmed keyword
 * to BasicGongziSet. Results reach UserGongziSuccessInfo, which refills dataList and wires the
 * listeners. The dataList instance is shared with the adapter, so it is changed in place and never
 * replaced. gzPresenter is created in setUpData and must exist before onResume calls requestData.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.UserGongziPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.UserGongziPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.UserGongziAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserGongziActivity extends BaseTitelActivity implements UserGongziPresenter.UserGongziView
{
    //搜索
    @BindView(R.id.ly_search)
    LinearLayout ly_search;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    private UserGongziAdapter userGongziAdapter;
    /**
     * Created once in setUpView and handed to the adapter, and null until then. It is cleared and
     * refilled rather than reassigned, so the adapter keeps seeing the same list.
     */
    private List<DataList> dataList;

    /**
     * Read from the "deptId" intent extra in setUpData, and 0 when that extra is absent.
     */
    private int deptId=0; //部门id
    private String keyword="";

    private UserGongziPresenter gzPresenter;

    /**
     * Gate for keyword searches. It is set false when a text change starts a request and true
     * again when results arrive, so edits made while a request is pending start no further
     * request.
     */
    private boolean isSearch=true;
    /**
     * Select-all state. It is flipped by the select-all button and reset to false on each resume.
     */
    private boolean isAll=false;


    TextWatcher mTextWatcher=new TextWatcher() {
        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps the caret at the end of the text after every change.
            n=s.length();
            mKeyword.setSelection(n);
            if(isSearch)
            {
                isSearch=false;
                requestData();
            }
        }
    };

    @OnClick({ R.id.edit,R.id.btn_all_choose})
    public void onViewClick(View view)
    {
        switch (view.getId())
        {
            case R.id.edit:
                int count=0;
                // Collects the chosen rows. For three rows where only the first and third are
                // chosen, uList holds those two and count is 2.
                List<DataList> uList=new ArrayList<>();
                if(dataList!=null)
                {
                    for(int i=0;i<dataList.size();i++)
                    {
                        DataList dl=dataList.get(i);
                        if(dl.isChoose())
                        {
                            uList.add(dl);
                            count++;
                        }
                    }
                }

                // With no row chosen, only a toast is shown and no screen opens.
                if(count==0)
                {
                    ToastUtil.showToast(this, "至少选择一个员工进行修改","");
                }else {
                    Intent intent = new Intent(this, UserGongziBatchEditActivity.class);
                    // ArrayList is serializable, so the whole list travels as one extra, but the
                    // DataList elements must be serializable too for the extra to be written.
                    // "userList" is the key UserGongziBatchEditActivity reads.
                    intent.putExtra("userList", (Serializable)uList);
                    startActivity(intent);
                }
                break;

            case R.id.btn_all_choose:
                // Flips isAll and swaps the status icon, then copies the new state onto every
                // loaded row and redraws them all.
                if(isAll)
                {
                    Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll=false;
                }else{
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll=true;
                }
                if(dataList!=null)
                {
                    for(int i=0;i<dataList.size();i++)
                    {
                        dataList.get(i).setChoose(isAll);
                    }
                }
                userGongziAdapter.notifyItemRangeChanged(0,dataList.size());
                break;
        }
    }
    /**
     * Whitespace-only input is sent as an empty keyword; any other input is sent trimmed, so "  ab
     * " becomes "ab".
     */
    public void requestData() {
        if(TextUtils.isEmpty(mKeyword.getText().toString().trim()))
        {
            keyword="";
        }else{
            keyword=mKeyword.getText().toString().trim();
        }


        gzPresenter.BasicGongziSet(deptId,keyword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns, the select-all icon and flag go back to unchosen before
        // the list is reloaded.
        Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
        isAll=false;

        requestData();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_user_gongzi;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("基本工资设置");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        dataList=new ArrayList<>();

        // The override below turns off the list's own vertical scrolling.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(llm);
        // The adapter is created here but attached to rv_data only once a non-empty result
        // arrives.
        userGongziAdapter = new UserGongziAdapter(this,dataList);
    }

    @Override
    protected void setUpData() {
        deptId=getIntent().getIntExtra("deptId",0);

        gzPresenter=new UserGongziPresenterImpl(this,this);

    }
    private void event()
    {
        // This runs after every successful load, so removing before adding keeps a single watcher
        // registered.
        mKeyword.removeTextChangedListener(mTextWatcher);
        mKeyword.addTextChangedListener(mTextWatcher);

        userGongziAdapter.setonItemClickListener(new UserGongziAdapter.onItemClickListener() {
            @Override
            public void editClick(View view, int userId,String realName,String money) {
                // Sends userId, realName and money under the keys UserGongziOneEditActivity reads
                // in its setUpData.
                Intent intent=new Intent(UserGongziActivity.this,UserGongziOneEditActivity.class);
                intent.putExtra("userId",userId);
                intent.putExtra("realName",realName);
                intent.putExtra("money",money);
                startActivity(intent);
            }

            @Override
            public void ChoiceClick(View view, int userId) {
                // Flips the chosen state of each row whose data id equals userId. index ends at
                // the last match, or stays 0 when nothing matches, and only that one row is
                // redrawn.
                int index=0;
                for(int i=0;i<dataList.size();i++)
                {
                    if(userId==dataList.get(i).getDataId())
                    {
                        if(dataList.get(i).isChoose())
                        {
                            dataList.get(i).setChoose(false);
                        }else{
                            dataList.get(i).setChoose(true);
                        }
                        index=i;
                    }
                }
                userGongziAdapter.notifyItemRangeChanged(index,1);
            }
        });
    }


    @Override
    public void UserGongziSuccessInfo(BaseList baseList)
    {
        // Re-opens the keyword gate so the next text change triggers a new request.
        isSearch=true;
        // The old rows are dropped and the list is redrawn empty first, so a null or empty result
        // leaves the screen empty.
        if(dataList!=null) dataList.clear();
        userGongziAdapter.notifyDataSetChanged();
        if (baseList.getDataList()!=null&&baseList.getDataList().size()>0)
        {
            dataList.addAll(baseList.getDataList());
            rv_data.setAdapter(userGongziAdapter);
            userGongziAdapter.notifyItemRangeChanged(0,dataList.size());
        }
        // Listeners are attached only here, so typing in the search box starts no request until
        // the first load has succeeded.
        event();
    }

}
