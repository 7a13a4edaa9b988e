/*
 * Renders DataList message entries as rows of a MultiType-driven RecyclerView. onCreateViewHolder
 * inflates item_message_main for each new row, and the ViewHolder constructor resolves its views
 * through ButterKnife. onBindViewHolder then hands each entity to bindData, which picks an icon by
 * message type, fills title, time and description, and installs a click handler. That handler
 * reads the binder's listener field at click time, so a listener set through
 * setOperTsClickListener after rows are bound still receives clicks.
 */
package com.peltemex.zmn.presentation.ui.mainFragment.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

public class MessageMainBinder extends ItemViewBinder<DataList, MessageMainBinder.ViewHolder> {
    private ArrayList<ItemEntity> itemEntities;
    /**
     * Optional callback; while it is null, taps on a row do nothing.
     */
    private OperTsClickListener operTsClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_message_main, parent, false));
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final DataList entity) {
        holder.bindData(entity);
    }

    /**
     * Inner rather than static so that each row's click handler can reach the enclosing binder's
     * listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_base)
        LinearLayout mBase;
        @BindView(R.id.img_message_logo)
        ImageView mLogo;
        @BindView(R.id.tv_message_title)
        TextView mTitle;
        @BindView(R.id.tv_message_time)
        TextView mTime;
        @BindView(R.id.tv_message_content)
        TextView mContent;

        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Fills the annotated fields from itemView; before this call they are all null and
            // bindData would fail.
            ButterKnife.bind(this, itemView);

        }

        public void bindData(final DataList item) {
            // Chooses the logo from getMsgType, with several types sharing one drawable (1 and 2,
            // 8 and 10, 15 and 16). A type outside 1 to 16 leaves mLogo untouched, so it keeps
            // whatever drawable the row last showed.
            if (item.getMsgType() == 1) {//同意入司
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_rs));
            } else if (item.getMsgType() == 2) {//试用期入司
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_rs));
            } else if (item.getMsgType() == 3) {//请假
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_qj));
            } else if (item.getMsgType() == 4) {//报销
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_bx));
            } else if (item.getMsgType() == 5) {//补卡
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_bk));
            } else if (item.getMsgType() == 6) {//转正
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_zg));
            } else if (item.getMsgType() == 7) {//调岗
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_ts));
            } else if (item.getMsgType() == 8) {//加班
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_jb));
            } else if (item.getMsgType() == 9) {//签呈
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_qp));
            } else if (item.getMsgType() == 10) {//外出
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_jb));
            } else if (item.getMsgType() == 11) {//物料
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_wl));
            } else if (item.getMsgType() == 12) {//微信名
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_wx));
            } else if (item.getMsgType() == 13) {//绩点
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_jd));
            } else if (item.getMsgType() == 14) {//流失告
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_ls));
            } else if (item.getMsgType() == 15) {//薪资
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_xc));
            } else if (item.getMsgType() == 16) {//社保
                mLogo.setImageDrawable(mContent.getResources().getDrawable(R.mipmap.message_xc));
            }

            mTitle.setText(item.getName());
            mTime.setText(item.getTimeStr());

            // 内容
            mContent.setText(item.getDesc());

            // A new listener replaces the previous one on every bind, so a recycled row reports
            // the item it currently shows.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The item is stored as a tag on mBase and read straight back from v. Because
                    // the listener sits on mBase, v is that same view and the cast yields this
                    // row's item.
                    mBase.setTag(R.id.one, item);

                    if (operTsClickListener != null) {
                        operTsClickListener.onDetail(v, (DataList) v.getTag(R.id.one));
                    }

                }
            });
        }
    }

    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }

    /**
     * Receives the clicked view and the DataList behind that row.
     */
    public interface OperTsClickListener {
        void onDetail(View view, DataList itemBean);
    }
}
