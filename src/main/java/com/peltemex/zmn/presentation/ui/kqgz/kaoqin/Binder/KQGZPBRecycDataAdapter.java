/*
 * Binds DataList cells within one grid row. A cell with an empty name shows the img_choose image,
 * and any other cell shows the name as text tinted with the entry's colour value. Taps on a cell's
 * content_ly report the entry's dataId, desc and userId to the listener set through
 * setonItemClickListener. KQGZPBUserDataAdapter creates one of these adapters per row and forwards
 * its clicks outward.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class KQGZPBRecycDataAdapter extends RecyclerView.Adapter<KQGZPBRecycDataAdapter.ViewHolder> {


    private Context mContext;
    private List<DataList> detailList;
    private onItemClickListener listener;

    public KQGZPBRecycDataAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_pb_listview_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DataList Bean = detailList.get(position);
        // TextUtils.isEmpty treats null and "" alike, so both show the image. Each branch sets the
        // visibility of both views, so a recycled holder does not keep the other mode.
        if (TextUtils.isEmpty(Bean.getName())) {
            holder.tv_tip.setVisibility(View.GONE);
            holder.img_choose.setVisibility(View.VISIBLE);
        } else {
            holder.img_choose.setVisibility(View.GONE);
            holder.tv_tip.setVisibility(View.VISIBLE);
            holder.tv_tip.setText(Bean.getName());
            // Color.parseColor accepts forms such as "#RRGGBB" or a named colour and throws
            // IllegalArgumentException on anything else, so every entry with a name needs a
            // parsable colour value.
            holder.tv_tip.setTextColor(Color.parseColor(Bean.getColorValue()));
        }
        // The checked flag is stored only as the image view's tag, not drawn; nothing in this
        // adapter reads it back.
        holder.img_choose.setTag(Bean.getIsChecked());
        // The handler uses the final Bean captured above, so it reports the entry most recently
        // bound to this holder.
        holder.content_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.click(view, Bean.getDataId(), Bean.getDesc(), Bean.getUserId());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout content_ly;
        ImageView img_choose;
        TextView tv_tip;

        public ViewHolder(View view) {
            super(view);
            content_ly = view.findViewById(R.id.content_ly);
            img_choose = view.findViewById(R.id.img_choose);
            tv_tip = view.findViewById(R.id.tv_tip);
        }
    }

    public interface onItemClickListener {
        void click(View view, int dataId, String desc, int userId);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }
}
