/*
 * Binds DataList entries to detail rows showing a sort number, str, name, address, an optional
 * description and a nested ListView of images. When an entry has images, getView splits them into
 * two parallel lists of img1 and img2 values. It wraps both in a single ItemEntity and gives the
 * nested ListView a new ListItemAdapter1 over that one-element list. Without images the nested
 * list is hidden, and no click callback is exposed.
 */
package com.peltemex.zmn.presentation.ui.baojie.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ImgList;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class BaojieDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public BaojieDetailsAdapter(Context mContext, List<DataList> dataLists) {
        this.mContext = mContext;
        this.dataList = dataLists;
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
        ViewHolder holder = null;
        //因为调用getCount()方法，我们只有根据getCount()的值，把相应布局进行动态的显示
        //需要convertView复用
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_baojie_details, null);
            //复用holder
            holder = new ViewHolder();
            holder.tv_no = (TextView) convertView.findViewById(R.id.tv_no);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.imgListview = (ListView) convertView.findViewById(R.id.imgListview);
            holder.tv_desc=(TextView)convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            //复用holder
            holder = (ViewHolder) convertView.getTag();
        }
        //根据item填充显示数据
        holder.tv_no.setText(""+item.getSort());
        // The description view is hidden when empty, and otherwise shown and refilled, so a reused
        // row never keeps another entry's text.
        if(TextUtils.isEmpty(item.getDesc())){
            holder.tv_desc.setVisibility(View.GONE);
        }else{
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(item.getDesc());
        }
        holder.tv_name.setText(item.getName());
        holder.tv_str.setText(item.getStr());
        holder.tv_address.setText(item.getAddress());
        List<ImgList> imgLists=item.getImgList();
        if(imgLists!=null&&imgLists.size()>0){
            holder.imgListview.setVisibility(View.VISIBLE);
            // Built fresh for each row that has images and stored in the field, replacing the list
            // from the previous bind.
            itemEntities = new ArrayList<ItemEntity>();
            ArrayList<String> image1s = new ArrayList<String>();
            ArrayList<String> image2s = new ArrayList<String>();
            // Index i of image1s and image2s comes from the same ImgList, so the two lists stay
            // aligned and of equal length.
            for (int i = 0; i < imgLists.size(); i++) {
                image1s.add(imgLists.get(i).getImg1());
                image2s.add(imgLists.get(i).getImg2());
            }
            // The size argument is a quarter of the nested list's current width less 120; for a
            // width of 720 it is (720 - 120) / 4 = 150.
            ItemEntity itemEntity = new ItemEntity("", "", "", 4, (holder.imgListview.getWidth() - 120) / 4, 1, image1s, image2s);
            itemEntities.add(itemEntity);
            holder.imgListview.setAdapter(new ListItemAdapter1(mContext, itemEntities));
        }else{
            holder.imgListview.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv_no,tv_str, tv_name, tv_address,tv_desc;
        public ListView imgListview;
    }

    /**
     * Holds only the list built for the row bound last.
     */
    private ArrayList<ItemEntity> itemEntities;
}
