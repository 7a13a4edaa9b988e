/*
 * Lets the user tick and untick the receivers of one report and hands the result back to the
 * caller. The caller's current and removed receivers are loaded first, then the presenter is asked
 * for everyone who may receive the report. onAllReceiveSuccess fills allList with that answer. A
 * tap moves an entry between userItem and delUserList, matching on dataId, and the adapter redraws
 * the ticks. The confirm button returns both lists.
 */
package com.peltemex.zmn.presentation.ui.Jouranl;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.JouranlUserItem;
import com.peltemex.zmn.presentation.presenter.jouranl.AllReceiveListQryPresenter;
import com.peltemex.zmn.presentation.presenter.jouranl.AllReceiveListQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the receivers of a report. It gets the current receivers ("userItem"), the removed ones
 * ("DelUserList") and the report id ("dateId"), lists everyone who may receive it, and returns
 * both lists under the same keys with result code 22.
 */
public class JouranlUserActivity extends BaseTitelActivity implements AllReceiveListQryPresenter.AllReceiveView {

    /**
     * JouranlAddActivity takes the picked receivers when the result code is this value.
     */
    private int RequestCode2 = 22;

    private ListView mListView;
    /**
     * Everyone the server lists for this report. It is only the rows shown and is never returned
     * to the caller.
     */
    private List<JouranlUserItem> allList = new ArrayList<>();
    /**
     * The receivers ticked so far. It starts as the caller's list and is handed back on confirm.
     */
    private List<JouranlUserItem> userItem = new ArrayList<>();
    /**
     * The receivers unticked in this screen, or in earlier visits passed in by the caller. An
     * entry moves back out of this list when it is ticked again.
     */
    private List<JouranlUserItem> delUserList = new ArrayList<>();
    private int dateId = 0;
    private AllReceiveListQryPresenter allReceiveListQryPresenter;

    /**
     * Shows one row per allList entry. The tick comes from whether userItem holds an entry with
     * the same dataId, not from object identity, because the server rows and the caller's entries
     * are different objects.
     */
    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return allList.size();
        }

        @Override
        public Object getItem(int position) {
            return allList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // The catalog view is hidden only when a row is inflated. Recycled rows keep it
            // hidden, so the setVisibility call is not repeated on reuse.
            if (view == null) {
                view = LayoutInflater.from(JouranlUserActivity.this).inflate(R.layout.item_add_choose, null);
                view.findViewById(R.id.catalog).setVisibility(View.GONE);
            }
            JouranlUserItem item = allList.get(position);
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
            ((ImageView) view.findViewById(R.id.img_choose)).setImageResource(
                    indexOf(userItem, item.getDataId()) >= 0 ? R.mipmap.choose_y : R.mipmap.choose_n);
            return view;
        }
    };

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_jouranl_user;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("接收人");
        setTitleRightName("确定");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The lists are cast to Serializable so they can ride in the intent. Both fields are
            // ArrayList instances, which satisfy the cast.
            intent.putExtra("userItem", (Serializable) userItem);
            intent.putExtra("DelUserList", (Serializable) delUserList);
            // The result goes out as code 22 instead of RESULT_OK. The caller must test for 22 to
            // take the lists.
            setResult(RequestCode2, intent);
            finish();
        });
        mListView = (ListView) findViewById(R.id.lv_user);
        mListView.setAdapter(adapter);
        // The tap handler toggles one entry by dataId. Example: if dataId 7 is at index 2 of
        // userItem, it is removed and appended to delUserList. A second tap finds 7 in delUserList
        // and moves that same object back, so an entry that came from the caller keeps its own
        // object rather than being replaced by the server row. Only an id in neither list adds the
        // server row itself.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            JouranlUserItem item = allList.get(position);
            int i = indexOf(userItem, item.getDataId());
            if (i >= 0) {
                delUserList.add(userItem.remove(i));
            } else {
                int d = indexOf(delUserList, item.getDataId());
                userItem.add(d >= 0 ? delUserList.remove(d) : item);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // An absent extra gives null and leaves the list empty. addAll appends to the lists, which
        // start empty.
        if (intent.getSerializableExtra("userItem") != null) {
            userItem.addAll((List<JouranlUserItem>) intent.getSerializableExtra("userItem"));
        }
        if (intent.getSerializableExtra("DelUserList") != null) {
            delUserList.addAll((List<JouranlUserItem>) intent.getSerializableExtra("DelUserList"));
        }
        // A missing "dateId" becomes 0, and that value is sent to the query unchanged.
        dateId = intent.getIntExtra("dateId", 0);
        allReceiveListQryPresenter = new AllReceiveListQryPresenterImpl(this, this);
        allReceiveListQryPresenter.AllReceiveListQry(dateId, "");
    }

    /**
     * Finds the first entry with the given dataId by a linear scan, or returns -1. It keeps
     * userItem and delUserList free of duplicates, because every add in the click handler is
     * preceded by a miss here.
     */
    private int indexOf(List<JouranlUserItem> list, int dataId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDataId() == dataId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onAllReceiveSuccess(BaseList userlist) {
        // Clearing first means a repeated answer replaces the rows instead of appending to them. A
        // null receive list leaves the list empty.
        allList.clear();
        if (userlist.getReceiveList() != null) {
            allList.addAll(userlist.getReceiveList());
        }
        adapter.notifyDataSetChanged();
    }
}
