/*
 * Shows DataList items as rows of the kqgz_gz_sh layout in a multitype RecyclerView list and
 * reports row taps as the item's data id. The holder binds its views with ButterKnife. On each
 * bind it fills in the name, department and status. The status colour comes from the static
 * KQGZGZExamineActivity.status, so every row bound under the same status gets the same colour. A
 * changed status affects only rows bound afterwards. The listener lives on the binder, and the
 * click handler reads it when tapped.
 */
package com.peltemex.zmn.presentation.ui.Shenhe.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.Shenhe.KQGZGZExamineActivity;

import me.drakeet.multitype.ItemViewBinder;

public class KQGZGzBinder extends ItemViewBinder<DataList, KQGZGzBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.kqgz_gz_sh, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
        holder.bindData(item);
    }

    /**
     * Inner (non-static) class, so its handler can use the binder's operClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_base)
        LinearLayout mBase;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_deptName)
        TextView tv_deptName;
        @BindView(R.id.tv_examineStatusStr)
        TextView tv_examineStatusStr;



        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this,itemView);
        }

        public void bindData(DataList item) {
            tv_name.setText(item.getName());
            tv_deptName.setText(item.getDeptName());
            tv_examineStatusStr.setText(item.getExamineStatusStr());
            // A status of 1 selects zhu_1 and any other value selects black_3. The check reads the
            // activity's static field at bind time, not a value of the item.
            if (KQGZGZExamineActivity.status == 1) {
                tv_examineStatusStr.setTextColor(mContext.getResources().getColor(R.color.zhu_1));
            }else{
                tv_examineStatusStr.setTextColor(mContext.getResources().getColor(R.color.black_3));
            }

            // A fresh handler on each bind keeps a recycled row tied to its current item.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (operClickListener != null) {
                        // Only the data id reaches the listener, not the item itself.
                        operClickListener.onDetail(view, item.getDataId());
                    }
                }
            });
        }
    }

    /**
     * Null until setOperClickListener is called; taps are ignored while null.
     */
    private OperClickListener operClickListener;


    public void setOperClickListener(OperClickListener operStaffClickListener) {
        this.operClickListener = operStaffClickListener;
    }

    /**
     * Receives the tapped view and the row item's data id.
     */
    public interface OperClickListener {
        void onDetail(View view, int id);
    }

}
