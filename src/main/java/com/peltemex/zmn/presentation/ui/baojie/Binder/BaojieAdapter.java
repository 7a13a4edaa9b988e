/*
 * Binds a list of DataList entries to rows that show a name, a description and a nested MyGridView
 * of that entry's images. For each row getView builds a fresh BaojieDataAdapter over the entry's
 * ImgList items and hooks its two callbacks. Both callbacks become a single onDo call on the
 * listener set through setOperBJDetailsClickListtener, carrying the entry's id, name and
 * description. The last argument tells them apart: 1 for a details tap and 2 for an add tap.
 */
package com.peltemex.zmn.presentation.ui.baojie.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ImgList;

import java.util.ArrayList;
import java.util.List;

public class BaojieAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;
    /**
     * Holds the inner grid adapter built by the latest getView call; every call replaces it, so it
     * only refers to the row bound most recently.
     */
    private BaojieDataAdapter baojieDataAdapter;

    public BaojieAdapter(Context mContext, List<DataList> dataLists) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList item=dataList.get(position);
        ViewHolder holder = null;
        //因为调用getCount()方法，我们只有根据getCount()的值，把相应布局进行动态的显示
        //需要convertView复用
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_baojie, null);
            //复用holder
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.mGvData = (MyGridView) convertView.findViewById(R.id.gv_data);
            convertView.setTag(holder);
        } else {
            //复用holder
            holder = (ViewHolder) convertView.getTag();
        }
        //根据item填充显示数据
        holder.tv_name.setText(item.getName());
        holder.tv_desc.setText(item.getDesc());
        // A new list and adapter are created on every bind, so no two rows share an image list.
        // The adapter keeps this same list, which is why the addAll below shows up in the grid.
        List<ImgList> imgList=new ArrayList<ImgList>();
        baojieDataAdapter=new BaojieDataAdapter(mContext,imgList);
        imgList.clear();
        holder.mGvData.setVisibility(View.VISIBLE);
        // The grid always gets the new adapter; it is filled only when the item has at least one
        // image, so a reused row never shows the previous item's images.
        if(item.getImgList()!=null&&item.getImgList().size()>0){
            imgList.addAll(item.getImgList());//绑定数据开始
            holder.mGvData.setAdapter(baojieDataAdapter);
            baojieDataAdapter.notifyDataSetChanged();
        } else {
            holder.mGvData.setAdapter(baojieDataAdapter);
        }
        // The listener captures this bind's item, so taps in the grid report the entry the row
        // shows now, not one it showed before being reused.
        baojieDataAdapter.setDoClickListtener(new BaojieDataAdapter.DoClickListtener() {
            @Override
            public void onDetails(View view) {
                operBJDetailsClickListtener.onDo(view, item.getDataId(),item.getName(),item.getDesc(),1);
            }

            @Override
            public void onAdd(View view) {
                operBJDetailsClickListtener.onDo(view, item.getDataId(),item.getName(),item.getDesc(),2);
            }
        });
        return convertView;
    }

    class ViewHolder {
        public TextView tv_name, tv_desc;
        public MyGridView mGvData;
    }
    /**
     * Receives onDo from every row's grid; it has to be set before any grid cell is tapped.
     */
    private  OperBJDetailsClickListtener operBJDetailsClickListtener;

    public interface OperBJDetailsClickListtener {
        void onDo(View view, int dataid,String name,String desc,int type);
    }

    public void setOperBJDetailsClickListtener(OperBJDetailsClickListtener operBJDetailsClickListtener) {
        this.operBJDetailsClickListtener = operBJDetailsClickListtener;
    }
}
