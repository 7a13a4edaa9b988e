/*
 * Binds DataList items of a multitype list into rows showing a name and a type name, and reports a
 * tap on a row to the listener set through setOperClickListener. ViewHolder is an inner class, so
 * each click handler reads the binder's current listener when the tap happens. A listener set
 * after binding still receives taps, and with no listener set, taps do nothing. ButterKnife fills
 * the holder's annotated views in the holder constructor.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.qingjia.Binder.DetailsListAdapter;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description: 工资
 */
public class KQGZGzBaseMainBinder extends ItemViewBinder<DataList, KQGZGzBaseMainBinder.ViewHolder> {
    private OperClickListener operClickListener;
    private DetailsListAdapter detailsListAdapter;

    public interface OperClickListener {
        void onDetail(View view, int dataId);
    }


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.kqgz_gz_base_main_item, parent, false);
        return new KQGZGzBaseMainBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(KQGZGzBaseMainBinder.ViewHolder holder, DataList item) {
        // Runs on every bind, including reuse, so the row's click handler is replaced each time.
        holder.bindData(item);
    }

    public void setOperClickListener(OperClickListener operClickListener) {
        this.operClickListener = operClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;

        @BindView(R.id.btn_base)
        LinearLayout mBase;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_typeName)
        TextView tv_typeName;


        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Binding must happen in the constructor, before bindData can use the annotated views.
            ButterKnife.bind(this, itemView);
        }


        public void bindData(final DataList item) {
            tv_name.setText(item.getName());
            tv_typeName.setText(item.getTypeName());
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler carries the dataId of the item bound most recently, not the item
                    // the view was first created for.
                    if (operClickListener != null) {
                        operClickListener.onDetail(v, item.getDataId());
                    }
                }
            });


        }
    }
}
