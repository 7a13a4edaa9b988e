/*
 * Shows DataList records as list rows with a time, a name, a nested image list and a delete
 * button. For each record that has images, getView gathers both image strings of every ImgList
 * entry into two parallel lists. It wraps them in one ItemEntity and gives the nested ListView a
 * new ListItemAdapter. The delete button's visibility follows AppContext.isAllowEdit. A tap on it
 * calls the YongGONGClickClistener with the record's dataId and position. Row holders are kept in
 * each row's tag and reused.
 */
package com.peltemex.zmn.presentation.ui.linshigong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ImgList;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class YonggongImgAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public YonggongImgAdapter(Context mContext,List<DataList> dataList) {
        this.mContext=mContext;
        this.dataList=dataList;
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Replaced with a new list on each getView call for a row that has images, so it holds only
     * that row's entity.
     */
    private ArrayList<ItemEntity> itemEntities;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList bean=dataList.get(position);
        ViewHolder viewHolder=null;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        if (convertView==null){
            convertView= mInflater.inflate(R.layout.item_lsg_yonggong_adapter, null);
            viewHolder=new ViewHolder(convertView,position);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        viewHolder.tv_timeStr.setText(bean.getTimeStr());
        viewHolder.tv_name.setText(bean.getName());

        List<ImgList> imgList=bean.getImgList();

        // getImgList must not be null, or size() throws. An empty list hides the nested view,
        // which matters on a reused row that showed images before.
        if(imgList.size()>0) {
            viewHolder.imgListview.setVisibility(View.VISIBLE);
            itemEntities =new ArrayList<ItemEntity>();
            ArrayList<String> list1=new ArrayList<>();
            ArrayList<String> list2=new ArrayList<>();
            // img1 and img2 of one entry land at the same index in list1 and list2. For example,
            // three entries give two lists of three strings each.
            for(int i=0;i<imgList.size();i++){
                list1.add(imgList.get(i).getImg1());
                list2.add(imgList.get(i).getImg2());
            }

            // The width argument is the nested list's current width divided by 5 in integer
            // arithmetic. A width of 1003 gives 200, and before layout getWidth returns 0, giving
            // 0.
            ItemEntity item=new ItemEntity("","","",5,(viewHolder.imgListview.getWidth()/5),1,list1,list2);
            itemEntities.add(item);
            viewHolder.imgListview.setAdapter(new ListItemAdapter(mContext,itemEntities));//设置网格适配器
        }else{
            viewHolder.imgListview.setVisibility(View.GONE);
        }
        // Only an isAllowEdit value of 1 shows the delete button; any other value hides it.
        if(AppContext.isAllowEdit==1){
            viewHolder.img_del.setVisibility(View.VISIBLE);
        }else{
            viewHolder.img_del.setVisibility(View.GONE);
        }
        viewHolder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the dataId and position captured for this bind; each bind sets a new
                // listener on the reused button.
                yongGONGClickClistener.onDelImg(v,bean.getDataId(),position);
            }
        });
        return convertView;
    }
    class ViewHolder{
        private ListView imgListview;
        private TextView tv_timeStr,tv_name;
        private LinearLayout img_del;
        public ViewHolder(View rowview, int position) {
            imgListview = rowview.findViewById(R.id.imgListview);
            tv_timeStr=rowview.findViewById(R.id.tv_timeStr);
            tv_name= rowview.findViewById(R.id.tv_name);
            img_del= rowview.findViewById(R.id.img_del);
        }
    }

    public interface YongGONGClickClistener {
        void onDelImg(View view,int dataId, int position);
    }
    private YongGONGClickClistener yongGONGClickClistener;

    public void setYongGONGClickClistener(YongGONGClickClistener yongGONGClickClistener) {
        this.yongGONGClickClistener = yongGONGClickClistener;
    }
}
