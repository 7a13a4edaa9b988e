/*
 * Binds DataList items into rows that show a name, a check status and a key/value pair. A tap
 * reports the item's data, department and user ids along with its desc. The status text depends on
 * the item's type and is hidden when the static MyGZActivity.pageType is 2. pageType must
 * therefore be set before rows bind, and rows already bound keep their visibility until they are
 * bound again. As in the base binder, the click handler reads the current listener when the tap
 * happens.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

import android.content.Context;
import android.text.TextUtils;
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
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.MyGZActivity;
import com.peltemex.zmn.presentation.ui.qingjia.Binder.DetailsListAdapter;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description: 工资
 */
public class KQGZGzMyMainBinder extends ItemViewBinder<DataList, KQGZGzMyMainBinder.ViewHolder> {
    private OperClickListener operClickListener;
    private DetailsListAdapter detailsListAdapter;

    public interface OperClickListener {
        void onDetail(View view, int dataId, int deptId, int userId, String desc);
    }


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.kqgz_gz_my_item, parent, false);
        return new KQGZGzMyMainBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(KQGZGzMyMainBinder.ViewHolder holder, DataList item) {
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


        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_keyStr)
        TextView tv_keyStr;

        @BindView(R.id.tv_valueStr)
        TextView tv_valueStr;


        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }


        public void bindData(final DataList item) {
            String name = item.getName();
            // A null or empty name falls back to desc, because TextUtils.isEmpty treats null as
            // empty.
            if (TextUtils.isEmpty(name)) {
                name = item.getDesc();
            }
            tv_name.setText(name);
            // Only type 1 shows the signed-and-checked status in dark text. Every other value,
            // including 0, shows the unchecked status in orange.
            if (item.getType() == 1) {
                tv_status.setText("已签名核对");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.black_3));
            } else {
                tv_status.setText("未核对");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.orange2));
            }
           // Both branches set visibility, so a reused row does not keep the previous page type's
           // state.
           if( MyGZActivity.pageType==2){
                tv_status.setVisibility(View.GONE);
            }else{
                tv_status.setVisibility(View.VISIBLE);
            }

            tv_keyStr.setText(item.getKeyStr());
            tv_valueStr.setText(item.getValueStr());


            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operClickListener != null) {
                        // desc is passed as stored, whether or not the name line fell back to it.
                        operClickListener.onDetail(v, item.getDataId(), item.getDeptId(), item.getUserId(), item.getDesc());
                    }
                }
            });


        }
    }
}
