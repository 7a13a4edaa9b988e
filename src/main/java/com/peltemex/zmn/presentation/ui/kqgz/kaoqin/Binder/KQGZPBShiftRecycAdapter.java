/*
 * Binds TypeList shift types to a selectable list. The checked entry is drawn in black with the
 * img_heng marker shown, and every other entry is drawn in black_444 without it. Tapping a name
 * passes that entry's dataId to the listener's Choose method. The adapter never changes isChecked
 * itself, so the caller must update the list and notify the adapter before the highlight moves.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

public class KQGZPBShiftRecycAdapter extends RecyclerView.Adapter<KQGZPBShiftRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<TypeList> detailList;
    private onItemClickListener listener;

    public KQGZPBShiftRecycAdapter(Context mContext, List<TypeList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_pb_shift_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KQGZPBShiftRecycAdapter.ViewHolder holder, final int position) {
        final TypeList Bean = detailList.get(position);
        holder.tv_name.setText(Bean.getName());
        // Only a value of exactly 1 counts as checked. Both branches set the colour and the marker
        // visibility, so a reused holder is fully reset.
        if (Bean.getIsChecked() == 1) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.img_heng.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_444));
            holder.img_heng.setVisibility(View.GONE);
        }
        // The tap target is the text view itself rather than an enclosing layout, so only taps on
        // the name register.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.Choose(view, Bean.getDataId());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView img_heng;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            img_heng = view.findViewById(R.id.img_heng);
        }

    }

    public interface onItemClickListener {
        void Choose(View view, int dataId);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }

    /**
     * Each position becomes its own view type, so holders are never shared between positions; all
     * types still inflate kqgz_pb_shift_list.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
