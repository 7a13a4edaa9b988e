/*
 * Renders each DataList as a row in a multitype RecyclerView list. onCreateViewHolder inflates the
 * row layout, and the ViewHolder fills its annotated fields through ButterKnife. onBindViewHolder
 * then hands the item to bindData, which fills five text views and hooks the row button. A row tap
 * reaches the listener given to setJiediaoClickListener, carrying the item's dataId. Whether the
 * fourth text shows depends on the static JiediaoMainActivity.opType, read each time a row binds.
 */
package com.peltemex.zmn.presentation.ui.linshigong.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.peltemex.zmn.presentation.ui.linshigong.JiediaoMainActivity;

import me.drakeet.multitype.ItemViewBinder;

public class JiediaoMainBinder extends ItemViewBinder<DataList, JiediaoMainBinder.ViewHolder> {
    /**
     * Null until setJiediaoClickListener is called, and taps are ignored while it is null.
     */
    private JiaoClickListener jiediaoClickListener;
    @NonNull
    @Override
    protected JiediaoMainBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_lsg_jiediao, parent, false);
        return new JiediaoMainBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull JiediaoMainBinder.ViewHolder holder, @NonNull DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name1)
        TextView tv_name1;
        @BindView(R.id.tv_name2)
        TextView tv_name2;
        @BindView(R.id.tv_name3)
        TextView tv_name3;
        @BindView(R.id.tv_name4)
        TextView tv_name4;
        @BindView(R.id.tv_name5)
        TextView tv_name5;
        @BindView(R.id.ly_btn)
        LinearLayout mBtn;

        private Context mContext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Fills the @BindView fields through the generated binding; bindData depends on them
            // being set here.
            ButterKnife.bind(this, itemView);
        }
        public void bindData(DataList data) {
            tv_name1.setText(data.getName());
            tv_name2.setText(data.getDesc());
            tv_name3.setText(data.getKeyStr());
            tv_name4.setText(data.getValueStr());
            // opType 1 hides the value text and any other value shows it. Both branches set
            // visibility, because a recycled holder keeps the state from its last row.
            if(JiediaoMainActivity.opType==1){
                tv_name4.setVisibility(View.GONE);
            }else{
                tv_name4.setVisibility(View.VISIBLE);
            }
            tv_name5.setText(data.getStr());

            // A null or empty colour falls back to grey #666666. A non-empty value must be a
            // colour string Color.parseColor accepts, or it throws IllegalArgumentException.
            if (!TextUtils.isEmpty(data.getColorValue())) {
                tv_name5.setTextColor( Color.parseColor(data.getColorValue()));
            }else{
                tv_name5.setTextColor( Color.parseColor("#666666"));
            }
            // Copied to a local so the click listener captures this row's id; each rebind replaces
            // the listener.
            int id=data.getDataId();

            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so a listener set after binding still
                    // receives taps.
                    if(jiediaoClickListener!=null){
                        jiediaoClickListener.onDtails(v,id);
                    }
                }
            });
        }
    }
    /**
     * The second argument carries the row's dataId.
     */
    public interface JiaoClickListener {
        void onDtails(View view, int dataId);
    }
    public void setJiediaoClickListener(JiaoClickListener jiediaoClickListener) {
        this.jiediaoClickListener = jiediaoClickListener;
    }
}
