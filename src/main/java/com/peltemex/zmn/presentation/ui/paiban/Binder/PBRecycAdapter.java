/*
 * Binds a list of TypeList items to rows that show the item's name and a yes/no check icon taken
 * from its isChecked value. The adapter only displays state: a tap on a row's button area reports
 * isChecked and the position through onItemClickListener, and the caller changes the data and
 * refreshes. getItemViewType returns the position itself, so every row is its own view type.
 */
package com.peltemex.zmn.presentation.ui.paiban.Binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

public class PBRecycAdapter extends RecyclerView.Adapter<PBRecycAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show after a notify
     * call.
     */
    private List<TypeList> detailList;
    private onItemClickListener listener;

    public PBRecycAdapter(Context mContext, List<TypeList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @NonNull
    @Override
    public PBRecycAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pb_listview_title, parent, false);
        return new PBRecycAdapter.ViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull PBRecycAdapter.ViewHolder holder, int position) {
        final TypeList bean = detailList.get(position);
        holder.tv_name.setText(bean.getName());
        // isChecked equal to 1 selects f_yes; any other value, 0 included, shows f_no.
        if (detailList.get(position).getIsChecked() == 1) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.f_yes));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.f_no));
        }

        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener is registered. isChecked is read from the bean
                // when the tap happens, while position is the value captured when this row was
                // bound.
                if (listener != null) {
                    listener.Choose(v, bean.getIsChecked(), position);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView img_choose;
        LinearLayout  btn_ly;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_left);
            img_choose = itemView.findViewById(R.id.img_choose);
            btn_ly = itemView.findViewById(R.id.btn_ly);
        }
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row a separate view type, so a holder is never reused
        // for another position; onCreateViewHolder ignores viewType and always inflates the same
        // layout.
        return position;
    }

    public interface onItemClickListener {
        void Choose(View v, int isChecked, int position);
    }

}
