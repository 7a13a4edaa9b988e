/*
 * Lists the child entries of an error-details row, each shown as a name followed by an optional
 * bracketed description. The status of each entry is copied in from its parent by
 * KQGZErrorDetailsRecycAdapter before binding, and a status of 1 colors the description. No layout
 * manager is set here; the parent adapter sets it on the nested list.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class KQGZErrorDetailsItemRecycAdapter extends RecyclerView.Adapter<KQGZErrorDetailsItemRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<DataList> beanList;

    private onItemClickListener listener;

    public KQGZErrorDetailsItemRecycAdapter(Context mContext, List<DataList> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_error_details_item_daka, parent, false);
        return new ViewHolder(view);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final KQGZErrorDetailsItemRecycAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tv_name.setText(beanList.get(position).getName());
        // A null or empty description hides the view. The visibility is set in both branches
        // because holders are reused.
        if (TextUtils.isEmpty(beanList.get(position).getDesc())) {
            viewHolder.tv_desc.setVisibility(View.GONE);
        } else {
            viewHolder.tv_desc.setVisibility(View.VISIBLE);
            if (beanList.get(position).getStatus() == 1) {
                // With status 1 the description and its brackets are wrapped in an HTML font tag
                // with a fixed color and rendered through Html.fromHtml; otherwise plain brackets
                // are used, so "abc" becomes "(abc)".
                viewHolder.tv_desc.setText(Html.fromHtml("(<font color='#DC4E41'>" + beanList.get(position).getDesc() + "</font>)"));
            } else {
                viewHolder.tv_desc.setText("(" + beanList.get(position).getDesc() + ")");
            }
        }

        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {

                }
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_desc;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_desc = view.findViewById(R.id.tv_desc);
        }
    }

    public interface onItemClickListener {
        void onItemClickListener(View v, int position, String id);
    }
}
