/*
 * Binds DataList cells of a grid, where each cell lists its nested entries as TextViews generated
 * at bind time inside MyTable. Each nested entry becomes one 12sp, single-line, centred label. A
 * check mark is appended when the entry's isChecked is 1, and the text is orange2 when the entry
 * has any colour value. A tap on the cell's content_ly passes the outer entry's desc to the
 * listener registered with setonItemClickListener.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class KQGZRecycDataAdapter extends RecyclerView.Adapter<KQGZRecycDataAdapter.ViewHolder> {
    private Context mContext;
    private List<DataList> detailList;
    private onItemClickListener listener;
    private KQGZUserContentAdapter usercontenAdapter;
    public KQGZRecycDataAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }
    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public KQGZRecycDataAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_listview_content, parent, false);
        return new KQGZRecycDataAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final KQGZRecycDataAdapter.ViewHolder holder, final int position) {
        final DataList bean = detailList.get(position);
        // Labels are rebuilt from scratch on every bind, so the cost grows with the number of
        // nested entries.
        if (bean.getDataList() != null && bean.getDataList().size() > 0) {
            // a recycled holder still holds the rows of its previous item
            holder.MyTable.removeAllViews();
            // Example: nested entries A (isChecked 1, colour "#f00") and B (isChecked 0, empty
            // colour) produce the labels "A✔" in orange2 and "B" in black_cc.
            for (int i = 0; i < bean.getDataList().size(); i++) {
                TextView txtText = new TextView(mContext);
                if (bean.getDataList().get(i).getIsChecked() == 1) {
                    txtText.setText(bean.getDataList().get(i).getName() + "✔");
                } else {
                    txtText.setText(bean.getDataList().get(i).getName());
                }
                // Only whether the colour string is empty matters; its value is never parsed, so
                // every coloured entry gets the same orange2.
                if (TextUtils.isEmpty(bean.getDataList().get(i).getColorValue())) {
                    txtText.setTextColor(mContext.getResources().getColor(R.color.black_cc));
                } else {
                    txtText.setTextColor(mContext.getResources().getColor(R.color.orange2));
                }
                // The one-argument setTextSize takes its value in sp.
                txtText.setTextSize(12);
                txtText.setSingleLine(true);
                txtText.setGravity(Gravity.CENTER);
                // A name that is too long loses its middle and keeps both ends.
                txtText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                holder.MyTable.addView(txtText);
            }
            holder.MyTable.setVisibility(View.VISIBLE);
        }else if(bean.getDataList()==null ||  bean.getDataList().size()==0){
            holder.MyTable.setVisibility(View.INVISIBLE);
        }

        // The handler reports the outer entry's desc, not that of any nested label.
        holder.content_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.click(view,bean.getDesc());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout content_ly;
        LinearLayout MyTable;
        public ViewHolder(View view) {
            super(view);
            content_ly = view.findViewById(R.id.content_ly);
            MyTable = view.findViewById(R.id.MyTable);
        }
    }

    public interface onItemClickListener {
        void click(View view, String desc);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }
}
