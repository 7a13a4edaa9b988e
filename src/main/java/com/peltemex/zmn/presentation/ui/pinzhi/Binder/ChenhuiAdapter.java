/*
 * Shows each DataList record as a row of the item_pz_chenhui layout, with text fields, a nested
 * image list and a delete control. getView reuses rows through a ViewHolder kept in the view tag
 * and rebinds every field on each call. It packs the record's image pairs into one ItemEntity and
 * hands it to ListItemAdapter1 for the nested list. The delete control shows only while
 * XunchaMainActivity.chIsAllowAdd is 1, and its clicks go to the ChenhuiClickClistener, so that
 * listener must be set before any delete is tapped.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ImgList;
import com.peltemex.zmn.presentation.ui.pinzhi.XunchaMainActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class ChenhuiAdapter extends BaseAdapter {
    /**
     * Kept as passed, not copied, so getCount and getView read the caller's list as it is now.
     */
    private List<DataList> dataList;
    private Context mContext;
    private ChenhuiClickClistener chenhuiClickClistener;

    public ChenhuiAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a record when the list is reordered.
        return position;
    }

    /**
     * Replaced on every getView that has images, so it only ever holds the entity built for the
     * most recent such row.
     */
    private ArrayList<ItemEntity> itemEntities;


    /**
     * Holds the row's views so a recycled row can be rebound without calling findViewById again.
     */
    class ViewHolder {
        TextView tv_name, tv_type, tv_fileType, tv_address, tv_desc, tv_realName, tv_str;
        ListView imgListview;
        LinearLayout img_del;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final DataList item = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pz_chenhui, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_fileType = (TextView) convertView.findViewById(R.id.tv_fileType);
            holder.imgListview = (ListView) convertView.findViewById(R.id.imgListview);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            holder.img_del = (LinearLayout) convertView.findViewById(R.id.img_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // String concatenation appends the suffix to whatever the getter returns, so a null type
        // shows as "null人".
        holder.tv_type.setText(item.getType() + "人");
        holder.tv_fileType.setText(item.getFileType() + "人");
        holder.tv_address.setText(item.getAddress());
        holder.tv_desc.setText(item.getDesc());
        holder.tv_realName.setText(item.getRealName());
        holder.tv_str.setText(item.getStr());
        final List<ImgList> imgList = item.getImgList();
        // A recycled row keeps its last visibility, so both branches must set it; a null or empty
        // image list makes the nested list GONE.
        if (imgList != null && imgList.size() > 0) {
            holder.imgListview.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<ItemEntity>();
            ArrayList<String> images1 = new ArrayList<String>();
            ArrayList<String> images2 = new ArrayList<String>();
            // The two lists are filled at the same index, so images1.get(i) and images2.get(i)
            // always come from the same ImgList entry.
            for (int i = 0; i < imgList.size(); i++) {
                images1.add(imgList.get(i).getImg1());
                images2.add(imgList.get(i).getImg2());
            }

            // The fifth argument uses integer division on the nested list's current width, so a
            // 600-pixel-wide list gives (600 - 120) / 4 = 120.
            ItemEntity entity = new ItemEntity("", "", "",
                    4, (holder.imgListview.getWidth() - 120) / 4, 1, images1, images2);
            itemEntities.add(entity);
            holder.imgListview.setAdapter(new ListItemAdapter1(mContext, itemEntities));
        } else {
            holder.imgListview.setVisibility(View.GONE);
        }
        // The static flag is read on every bind, so a change only shows once rows are rebound.
        if (XunchaMainActivity.chIsAllowAdd == 1) {
            holder.img_del.setVisibility(View.VISIBLE);
        } else {
            holder.img_del.setVisibility(View.GONE);
        }
        // The listener is set again on every bind, so a recycled row deletes the record it now
        // shows and not the one it showed before.
        holder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chenhuiClickClistener.delData(item.getDataId());
            }
        });
        return convertView;
    }

    public void setChenhuiClickClistener(
            ChenhuiClickClistener chenhuiClickClistener) {
        this.chenhuiClickClistener = chenhuiClickClistener;
    }

    /**
     * The host implements this to delete the record with the given dataId.
     */
    public interface ChenhuiClickClistener {
        void delData(int dataId);
    }
}
