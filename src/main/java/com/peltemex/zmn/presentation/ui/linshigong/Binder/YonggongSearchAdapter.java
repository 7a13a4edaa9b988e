/*
 * Lists DataList entries as choosable rows in an AdapterView, each showing the name followed by
 * the type name in parentheses. AppContext.activityContext decides which screen the choice belongs
 * to. For "JiedaioAddActivity" or "JiedaioEditActivity", the adapter reads and writes that
 * activity's static userId, userName and deptId. Any other value leaves them untouched and
 * compares against 0. Tapping choose stores the item and redraws all rows, so only matching rows
 * show choose_y. Tapping delete reports the row position to the delUserClick listener when one is
 * set.
 */
package com.peltemex.zmn.presentation.ui.linshigong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioAddActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioEditActivity;

import java.util.List;

public class YonggongSearchAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> dataLists;
    public YonggongSearchAdapter(Context mContext, List<DataList> dataLists) {
        this.mContext = mContext;
        this.dataLists = dataLists;
    }
    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int i) {
        return dataLists.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        final DataList item = dataLists.get(position);
        if(convertView ==null) {//判断是否已经存在缓存中，存在则使用缓存
            convertView= mInflater.inflate(R.layout.lsg_yonggong_choose_item, null);
            viewHolder=new ViewHolder();
            viewHolder.btn_choose=(LinearLayout) convertView.findViewById(R.id.btn_choose);
            viewHolder.img_choose= (ImageView) convertView.findViewById(R.id.img_choose);
            viewHolder.tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.btn_del=(TextView)convertView.findViewById(R.id.tv_del);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // A name "A" with type name "B" shows "A(B)". A null part prints as "null" through string
        // concatenation.
        viewHolder.tv_name.setText(item.getName()+"("+item.getTypeName()+")");
        // Stays 0 when activityContext matches neither screen, so then only an item with dataId 0
        // is marked.
        int userId= 0;
        if(AppContext.activityContext.equals("JiedaioAddActivity")){
            userId= JiedaioAddActivity.userId;
        }else if(AppContext.activityContext.equals("JiedaioEditActivity")){
            userId= JiedaioEditActivity.userId;
        }
        if(item.getDataId() == userId){
            viewHolder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_y));
        }else{
            viewHolder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_n));
        }
        viewHolder.btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same string checks as the bind step above, so the value written here is
                // the one later read back. A null activityContext throws NullPointerException.
                if(AppContext.activityContext.equals("JiedaioAddActivity")){
                    JiedaioAddActivity.userName=item.getName();
                    JiedaioAddActivity.userId=item.getDataId();
                    JiedaioAddActivity.deptId=item.getType();
                }else if(AppContext.activityContext.equals("JiedaioEditActivity")){
                    JiedaioEditActivity.userName=item.getName();
                    JiedaioEditActivity.userId=item.getDataId();
                    JiedaioEditActivity.deptId=item.getType();
                }
                // Rebinds every row, so the old mark clears and the newly chosen row shows
                // choose_y.
                notifyDataSetChanged();
            }
        });
        viewHolder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(delUserClick!=null){
                    // Reports the list position captured at bind time, not the dataId.
                    delUserClick.delUser(v,position);
                }
            }
        });
        return convertView;
    }
    class ViewHolder{
        LinearLayout btn_choose;
        ImageView img_choose;
        TextView tv_name,btn_del;
    }
    public interface delUserClick {
        void delUser(View view, int position);
    }
    /**
     * Shares its name with the interface. It stays null until setDelUserClick is called, and
     * delete taps are ignored until then.
     */
    private delUserClick delUserClick;

    public void setDelUserClick(YonggongSearchAdapter.delUserClick delUserClick) {
        this.delUserClick = delUserClick;
    }
}
