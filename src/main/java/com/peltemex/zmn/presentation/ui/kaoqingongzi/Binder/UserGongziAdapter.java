/*
 * Binds employees to RecyclerView rows, showing a selection mark, the real name and the wage text.
 * Two taps are told apart. The mark reports ChoiceClick with the row's dataId, and the rest of the
 * row reports editClick with the dataId, name and wage. The adapter never changes the choose flag
 * itself: the listener's owner must update the list and notify. The caller's list is kept by
 * reference.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * Employees with their daily base wage. The mark shows isChoose(); tapping it reports
 * ChoiceClick, tapping the rest of the row reports editClick with the row's name and wage.
 */
public class UserGongziAdapter extends RecyclerView.Adapter<UserGongziAdapter.ViewHolder> {
    private Context mContext;
    private List<DataList> dataList;
    private onItemClickListener listener;

    public UserGongziAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row RecyclerView's layout params,
        // which RecyclerView then attaches itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.kq_gz_user_gongzi_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DataList bean = dataList.get(position);
        // Both branches set an image, so a recycled holder never shows the previous row's mark.
        if (bean.isChoose()) {
            holder.img_choose.setImageResource(R.mipmap.kqgz_user_k_y);
        } else {
            holder.img_choose.setImageResource(R.mipmap.kqgz_user_n);
        }
        holder.tv_name.setText(bean.getRealName());
        holder.tv_money.setText(bean.getMoneyStr());
        // A tap on the mark is handled by the image itself, so the row's own handler below does
        // not also run for it.
        holder.img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // userId carries the row's dataId.
                    listener.ChoiceClick(v, bean.getDataId());
                }
            }
        });
        // Set on every bind so the captured bean always matches the row shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the name and wage as shown, so an edit form can be prefilled without
                    // another lookup.
                    listener.editClick(v, bean.getDataId(), bean.getRealName(), bean.getMoneyStr());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_choose;
        TextView tv_name, tv_money;

        public ViewHolder(View itemView) {
            super(itemView);
            img_choose = itemView.findViewById(R.id.img_choose);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }

    public interface onItemClickListener {
        void ChoiceClick(View view, int userId);

        void editClick(View view, int userId, String realName, String money);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
