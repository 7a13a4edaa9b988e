/*
 * Binds each TaskRegisterList entry to a row inflated from kq_date_title, showing its name and
 * type name plus either a free-text string or a number pair. The name is coloured by the entry's
 * today flag. A tap on the row's btn_ly area hands the entry's desc string to the listener
 * registered through setonItemClickListener. The adapter reads the list it was given on every
 * count and bind call, so later changes to that list show up when rows are rebound.
 */
package com.peltemex.zmn.presentation.ui.KQ.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TaskRegisterList;

import java.util.List;

public class KQDataRecycAdapter extends RecyclerView.Adapter<KQDataRecycAdapter.ViewHolder> {

    /**
     * Stays null until setonItemClickListener is called, and taps before then are silently
     * dropped.
     */
    private onItemClickListener listener;
    public interface onItemClickListener {
        void DateClick(View view, String desc);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    private List<TaskRegisterList> detailList;
    private Context mContext;
    /**
     * The list is kept as passed in, not copied; a null list makes the first getItemCount call
     * throw.
     */
    public KQDataRecycAdapter(Context context, List<TaskRegisterList> fileList) {
        mContext = context;
        this.detailList = fileList;
    }
    @Override
    public int getItemCount() {
        return detailList.size();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.kq_date_title, parent, false);
        return new KQDataRecycAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final KQDataRecycAdapter.ViewHolder holder, final int position) {
        TaskRegisterList bean = detailList.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_typeName.setText(bean.getTypeName());

        // A null or empty str shows the number block: for type 3 and fileType 5 the row reads "3"
        // and "/5". Any non-empty str hides that block and shows the text instead. Both branches
        // set both visibilities so a rebound holder never keeps the previous state.
        if(TextUtils.isEmpty(bean.getStr())){
            holder.tv_str.setVisibility(View.GONE);
            holder.ly_num.setVisibility(View.VISIBLE);
            // Concatenating with an empty string makes sure setText gets text rather than a
            // number.
            holder.tv_type.setText(bean.getType() + "");
            holder.tv_fileType.setText("/" + bean.getFileType());
        }else{
            holder.ly_num.setVisibility(View.GONE);
            holder.tv_str.setVisibility(View.VISIBLE);
            holder.tv_str.setText(bean.getStr());
        }

        // Only the exact value 1 marks today; every other value, including 0, gets the default
        // colour.
        if(bean.getIsToday() == 1){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.orange2));
        }else{
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }

        // A new click listener is attached on every bind and captures this bind's bean, so the
        // desc reported is always the one shown now.
        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.DateClick(v, bean.getDesc());
                }
            }
        });
    }
    /**
     * Looks up each child view once per inflated row so binding does no repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        LinearLayout btn_ly;
        TextView tv_typeName;
        TextView tv_str;
        LinearLayout ly_num;

        TextView tv_type;
        TextView tv_fileType;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            btn_ly = (LinearLayout) view.findViewById(R.id.btn_ly);
            tv_typeName = (TextView) view.findViewById(R.id.tv_typeName);
            tv_str = (TextView) view.findViewById(R.id.tv_str);
            ly_num = (LinearLayout) view.findViewById(R.id.ly_num);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_fileType = (TextView) view.findViewById(R.id.tv_fileType);
        }
    }

    // Every position gets its own view type, so holders are not shared between rows
    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores viewType, so every position still inflates the same layout,
        // just never reusing another row's holder.
        return position;
    }
}
