/*
 * Fills a ListView with one row per DataList entry, showing its sort number, optional description,
 * name, str and address, plus a nested image list and a delete area. getView inflates
 * item_pz_zuoye_details only when no recycled view is passed and caches the child views in a
 * ViewHolder stored as the view's tag. It then rebinds every field on each call. The row's images
 * become a single ItemEntity handed to ListItemAdapter1 for the nested ListView. Taps on the
 * delete area go to the listener given to setOperDelClickListener, which must be set before any
 * row is tapped.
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

public class ZuoYeDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> dataList;
    private OperDelClickListener operDelClickListener;
    /**
     * Rebuilt on each getView call for a row with images, so it only holds the entity of the row
     * bound last.
     */
    private ArrayList<ItemEntity> itemEntities;

    public ZuoYeDetailsAdapter(Context context, List<DataList> dataList) {
        mContext = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataList item = dataList.get(position);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pz_zuoye_details, null);
            ViewHolder holder = new ViewHolder();
            holder.tv_no = (TextView) convertView.findViewById(R.id.tv_no);
            holder.imgListview = (ListView) convertView.findViewById(R.id.imgListview);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            holder.img_del = (LinearLayout) convertView.findViewById(R.id.img_del);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Concatenating turns the sort value into a String, so the CharSequence overload of
        // setText is used rather than the one taking a resource id.
        holder.tv_no.setText(item.getSort() + "");
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            // Visibility is reset in both branches because a recycled row may have been hidden by
            // an earlier item.
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(item.getDesc());
        }
        holder.tv_name.setText(item.getName());
        holder.tv_str.setText(item.getStr());
        holder.tv_address.setText(item.getAddress());
        List<ImgList> imgLists = item.getImgList();
        if (imgLists != null && imgLists.size() > 0) {
            holder.imgListview.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList imgUrls = new ArrayList<String>();
            ArrayList bigImgUrls = new ArrayList<String>();
            // Index i pairs each thumbnail URL from getImg1 with the larger one from getImg2, so
            // both lists stay the same length.
            for (int i = 0; i < imgLists.size(); i++) {
                imgUrls.add(imgLists.get(i).getImg1());
                bigImgUrls.add(imgLists.get(i).getImg2());
            }
            // One entity carries all images with 4 as the column count. The cell size is the list
            // width less 30 per column, divided by 4: a 600 px width gives (600 - 120) / 4 = 120.
            ItemEntity entity1 = new ItemEntity("", "", "", 4,
                    ((holder.imgListview.getWidth() - 30 * 4) / 4), 1, imgUrls,bigImgUrls);
            itemEntities.add(entity1);

            ListItemAdapter1 adapter1 = new ListItemAdapter1(mContext, itemEntities);
            holder.imgListview.setAdapter(adapter1);
        }else {
            // Hiding the list here keeps a recycled row from still showing the previous item's
            // images.
            holder.imgListview.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so the captured item is the current row's and
        // not the one the view was first inflated for.
        holder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operDelClickListener.onDel(v, item.getDataId());
            }
        });

        return convertView;
    }

    public void setOperDelClickListener(OperDelClickListener operDelClickListener) {
        this.operDelClickListener = operDelClickListener;
    }

    class ViewHolder {
        TextView tv_no;
        TextView tv_desc;
        TextView tv_name;
        TextView tv_str;
        ListView imgListview;
        LinearLayout img_del;
        TextView tv_address;
    }

    public interface OperDelClickListener {
        void onDel(View view, int dataId);
    }

}
