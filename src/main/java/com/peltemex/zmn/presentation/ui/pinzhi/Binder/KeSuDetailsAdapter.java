/*
 * Binds a DataList record into a row of a multitype RecyclerView list. The binder inflates
 * item_kesu_details, and each ViewHolder fills the row, showing or hiding sections by the record's
 * status, tsType and isAllowZg values. Each of the two image ListViews gets a single ItemEntity
 * built from the record's img1/img2 pairs. The action button passes the record's dataId to an
 * OperClickListener that callers set on the binder.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ImgList;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class KeSuDetailsAdapter extends ItemViewBinder<DataList, KeSuDetailsAdapter.ViewHolder> {
    /**
     * Scratch list rebuilt inside bindData for each image ListView; every holder of this binder
     * shares it.
     */
    private ArrayList<ItemEntity> itemEntities;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private OperClickListener operClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding the view to it here.
        View view = inflater.inflate(R.layout.item_kesu_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, final @NonNull DataList item) {
        // All row filling lives in the holder, which can reach the binder's listener field.
        holder.bindData(item);
    }

    /**
     * Not static, so bindData can read operClickListener and write itemEntities on the enclosing
     * binder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Taken from the row view and later passed to each image adapter it builds.
         */
        private Context mContext;
        @BindView(R.id.ly_base)
        LinearLayout mBase;
        @BindView(R.id.tv_typeName)
        TextView tv_typeName;
        @BindView(R.id.tv_typeStatus)
        TextView tv_typeStatus;
        @BindView(R.id.btn_do)
        TextView btn_do;
        @BindView(R.id.tv_oddNumStr)
        TextView tv_oddNumStr;
        @BindView(R.id.imgListview)
        ListView mImgListview;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_timeStr)
        TextView tv_timeStr;
        @BindView(R.id.v_gx)
        View v_gx;
        @BindView(R.id.ly_zg)
        LinearLayout ly_zg;
        @BindView(R.id.imgListview2)
        ListView mImgListview2;
        @BindView(R.id.tv_zgDesc)
        TextView tv_zgDesc;
        @BindView(R.id.tv_zgAddress)
        TextView tv_zgAddress;
        @BindView(R.id.tv_zgTimeStr)
        TextView tv_zgTimeStr;
        @BindView(R.id.tv_zgName)
        TextView tv_zgName;


        public ViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            // Fills the @BindView fields; this must happen before bindData touches any of them.
            ButterKnife.bind(this, view);
        }

        /**
         * Every branch sets visibility both ways, because a recycled holder keeps the state left
         * by the previous record.
         */
        public void bindData(final DataList item) {
             tv_typeName.setText(item.getTypeName());
             int isAllowZg = item.getIsAllowZg();
             int tsType = item.getTsType();
             int status = item.getStatus();
             // A status of 1 shows the lower section (v_gx and ly_zg) and hides the button. tsType
             // 1 picks the first fixed label, and any other tsType picks the second.
             if (status == 1) {
                 btn_do.setVisibility(View.GONE);
                 v_gx.setVisibility(View.VISIBLE);
                 ly_zg.setVisibility(View.VISIBLE);
                 String cont = "";
                 if (tsType == 1) {
                     cont = "受理拒绝";
                 } else {
                     cont = "整改完成";
                 }
                 tv_typeStatus.setText(cont);
             } else {
                 // Any status other than 1 clears the label and hides the lower section; the
                 // button then appears only when isAllowZg is exactly 1.
                 tv_typeStatus.setText("");
                 v_gx.setVisibility(View.GONE);
                 ly_zg.setVisibility(View.GONE);
                 if (isAllowZg == 1) {
                     btn_do.setVisibility(View.VISIBLE);
                 } else {
                     btn_do.setVisibility(View.GONE);
                 }
             }
             tv_oddNumStr.setText(item.getOddNumStr());
             // TextUtils.isEmpty treats null and the empty string alike, so either one hides the
             // description.
             if (TextUtils.isEmpty(item.getDesc())) {
                 tv_desc.setVisibility(View.GONE);
             } else {
                 tv_desc.setText(item.getDesc());
                 tv_desc.setVisibility(View.VISIBLE);
             }
            tv_name.setText(item.getName());
            tv_timeStr.setText(item.getTimeStr());

            if (TextUtils.isEmpty(item.getZgDesc())) {
                tv_zgDesc.setVisibility(View.GONE);
            } else {
                tv_zgDesc.setText(item.getZgDesc());
                tv_zgDesc.setVisibility(View.VISIBLE);
            }
            // Set whatever the status is; these fields are only seen while ly_zg is visible.
            tv_zgAddress.setText(item.getZgAddress());
            tv_zgName.setText(item.getZgName());
            tv_zgTimeStr.setText(item.getZgTimeStr());

            // A null or empty list hides the ListView. Otherwise img1 and img2 from each entry go
            // into two parallel lists, so the same index in both lists refers to the same ImgList
            // entry.
            List<ImgList> imgList = item.getImgList();
            if (imgList != null && imgList.size() > 0) {
                mImgListview.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<>();
                ArrayList<String> img1List = new ArrayList<>();
                ArrayList<String> img2List = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    img1List.add(imgList.get(i).getImg1());
                    img2List.add(imgList.get(i).getImg2());
                }
                // The size argument divides the ListView's current width minus 120 by 3 using
                // integer division; for a width of 720 that is (720 - 120) / 3 = 200.
                ItemEntity  itemEntity = new ItemEntity("", "", "",
                        3, (mImgListview.getWidth() - 120) / 3, 1, img1List, img2List);
                itemEntities.add(itemEntity);
                // Each bind creates a new adapter, so no image state carries over from a recycled
                // row.
                ListItemAdapter1 adapter = new ListItemAdapter1(mContext, itemEntities);
                mImgListview.setAdapter(adapter);
            } else {
                mImgListview.setVisibility(View.GONE);
            }

            List<ImgList> imgList2 = item.getImgList2();
            if (imgList2 != null && imgList2.size() > 0) {
                mImgListview2.setVisibility(View.VISIBLE);
                // A fresh list is assigned here, so the list handed to the first ListView's
                // adapter is not the one filled for the second.
                itemEntities = new ArrayList<>();
                ArrayList<String> img1List = new ArrayList<>();
                ArrayList<String> img2List = new ArrayList<>();
                for (int i = 0; i < imgList2.size(); i++) {
                    img1List.add(imgList2.get(i).getImg1());
                    img2List.add(imgList2.get(i).getImg2());
                }
                ItemEntity  itemEntity = new ItemEntity("", "", "",
                        3, (mImgListview2.getWidth() - 120) / 3, 1, img1List, img2List);
                itemEntities.add(itemEntity);
                ListItemAdapter1 adapter = new ListItemAdapter1(mContext, itemEntities);
                mImgListview2.setAdapter(adapter);
            } else {
                mImgListview2.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind so a click reports the record now shown,
            // which is captured through the final item.
            btn_do.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operClickListener != null) {
                        operClickListener.onShouli(v, item.getDataId());
                    }
                }
            });
        }
    }

    /**
     * Can be called before or after rows are bound, since the click handler reads the field only
     * when a click happens.
     */
    public void setOperClickListener(OperClickListener operClickListener) {
        this.operClickListener = operClickListener;
    }

    /**
     * Callback for the row's action button, which receives the clicked view and the record's
     * dataId.
     */
    public interface OperClickListener {
        void onShouli(View view, int dataId);
    }
}
