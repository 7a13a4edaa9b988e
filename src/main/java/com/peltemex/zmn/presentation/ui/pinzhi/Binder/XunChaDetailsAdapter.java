/*
 * Feeds a ListView with one row per DataList record, using the caller's list and the
 * convertView/ViewHolder pattern to reuse inflated rows. Each row shows sort, description, name,
 * str and address text, plus an image ListView built from the record's img1/img2 pairs. A delete
 * control is shown only for type 1. Clicking it passes the record's dataId to the
 * OperDelClickListener set through setOperDelClickListener.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class XunChaDetailsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The field holds a reference to the caller's list, so changes the caller makes show up the
     * next time the ListView queries the adapter.
     */
    private List<DataList> dataList;
    /**
     * Rebuilt for every row that has images; only the latest list stays referenced here.
     */
    private ArrayList<ItemEntity> itemEntities;
    private OperDelClickListener operDelClickListener;

    public XunChaDetailsAdapter(Context mContext, List<DataList> dataList) {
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
        // The row position also serves as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList item = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);

        ViewHolder holder = null;
        // A null convertView means there is no row to reuse, so one is inflated and its child
        // views are cached in a ViewHolder stored as the tag. Otherwise the cached holder is read
        // back and findViewById is skipped.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pz_xuncha_details, null);
            holder = new ViewHolder();

            holder.tv_sort = (TextView) convertView.findViewById(R.id.tv_sort);
            holder.imgListview = (ListView) convertView.findViewById(R.id.imgListview);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            holder.img_del = (LinearLayout) convertView.findViewById(R.id.img_del);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Appending an empty string makes the value a String, so setText treats it as text; an int
        // passed on its own would be taken as a string resource id.
        holder.tv_sort.setText(item.getSort() + "");
        // Visibility is set in both branches because a reused row keeps the previous record's
        // state.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(item.getDesc());
        }
        holder.tv_name.setText(item.getName());
        holder.tv_str.setText(item.getStr());
        holder.tv_address.setText(item.getAddress());

        List<ImgList> imgList = item.getImgList();
       // A null or empty list hides the image ListView. Otherwise index i of img1List and img2List
       // comes from the same ImgList entry.
       if (imgList != null && imgList.size() > 0) {
           holder.imgListview.setVisibility(View.VISIBLE);
           itemEntities = new ArrayList<>();
           ArrayList<String> img1List = new ArrayList<>();
           ArrayList<String> img2List = new ArrayList<>();
           for (int i = 0; i < imgList.size(); i++) {
               img1List.add(imgList.get(i).getImg1());
               img2List.add(imgList.get(i).getImg2());
           }
           // This adapter uses 4 where the other uses 3; a width of 520 gives (520 - 120) / 4 =
           // 100 by integer division.
           ItemEntity itemEntity = new ItemEntity("", "", "",
                   4, (holder.imgListview.getWidth() - 120) / 4, 1, img1List, img2List);
           itemEntities.add(itemEntity);
           ListItemAdapter1 adapter = new ListItemAdapter1(mContext, itemEntities);
           holder.imgListview.setAdapter(adapter);
       } else {
           holder.imgListview.setVisibility(View.GONE);
       }

       // Only type 1 shows the delete control; the click handler below is attached for every type.
       if (item.getType() == 1) {
           holder.img_del.setVisibility(View.VISIBLE);
       } else {
           holder.img_del.setVisibility(View.GONE);
       }
       // A new listener is set on each getView and captures this position's item, so a reused row
       // reports the right dataId.
       holder.img_del.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               operDelClickListener.onDel(v, item.getDataId());
           }
       });
        return convertView;
    }

    /**
     * Cache of child views, kept in the row's tag.
     */
    class ViewHolder {
        TextView tv_sort;
        ListView imgListview;
        TextView tv_desc;
        TextView tv_address;
        TextView tv_name;
        TextView tv_str;
        LinearLayout img_del;
    }

    public void setOperDelClickListener(OperDelClickListener operDelClickListener) {
        this.operDelClickListener = operDelClickListener;
    }

    public interface OperDelClickListener {
        void onDel(View view, int dataId);
    }
}
