/*
 * Draws one cell per DataList from the kqgz_pb_date layout. Each cell shows the getDataId number
 * and then either the img_y icon or the tv_xiu label, chosen by getType. Cells of type 4 get a
 * bg_gray background and all other cells get white. The constructor resets the static isSelected
 * map, which every instance shares, and the adapter also stores an OperBMClickClistener given
 * through its setter.
 */
package com.peltemex.zmn.presentation.ui.KQ.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.HashMap;
import java.util.List;

public class KQPBDateAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> DataLists ;

    private OperBMClickClistener operBMClickClistener;



    public KQPBDateAdapter(Context mContext, List<DataList> list) {

        // The map is static, so a new adapter clears the selection map that earlier instances
        // filled.
        isSelected = new HashMap<Integer, Boolean>();
        this.mContext = mContext;
        this.DataLists = list;
        initDate();
    }

    private  void initDate()
    {
        for (int i = 0; i < DataLists.size(); i++) {
            getIsSelected().put(i, false);  // 初始化item的选中状态
        }

    }
    @Override
    public int getCount() {
        return DataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return DataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView tv_name;//名字
        ImageView img_y;//有
        LinearLayout ll_gezi;
        TextView tv_xiu;


    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // Despite its name, this holds the single item at this position, not the whole list.
        final DataList list = DataLists.get(position);

        ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.kqgz_pb_date, null);
            viewHolder = new ViewHolder();
            viewHolder.ll_gezi = (LinearLayout) convertView.findViewById(R.id.ll_gezi);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.img_y = (ImageView) convertView.findViewById(R.id.img_y);
            viewHolder.tv_xiu = (TextView) convertView.findViewById(R.id.tv_xiu);


            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Ids above 100 blank the text and hide both markers, whatever the type: 101 shows an
        // empty cell, while 100 shows "100".
        if(list.getDataId()>100){
            viewHolder.tv_name.setText("");
            viewHolder.img_y.setVisibility(View.GONE);
            viewHolder.tv_xiu.setVisibility(View.GONE);
        }else{
            // Concatenating with "" turns the int id into the displayed text.
            viewHolder.tv_name.setText(""+list.getDataId());
            // Types 1 and 2 show the icon, type 0 shows tv_xiu, and any other type, such as 3 or
            // 4, shows neither. Every branch sets both visibilities, so a recycled cell keeps no
            // marker from an earlier bind.
            if(list.getType()==1||list.getType()==2){
                viewHolder.tv_xiu.setVisibility(View.GONE);
                viewHolder.img_y.setVisibility(View.VISIBLE);

            }else if(list.getType()==0){

                viewHolder.img_y.setVisibility(View.GONE);
                viewHolder.tv_xiu.setVisibility(View.VISIBLE);

            }else{
                viewHolder.img_y.setVisibility(View.GONE);
                viewHolder.tv_xiu.setVisibility(View.GONE);
            }
        }


        // This check runs apart from the id test, so a type 4 cell with id 150 is blank but still
        // gray.
        if (list.getType()==4) {
            viewHolder.ll_gezi.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));

        } else {
            viewHolder.ll_gezi.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }


        return convertView;
    }

    public void setOperBMClickClistener(OperBMClickClistener operBMClickClistener){
        this.operBMClickClistener =operBMClickClistener;
    }


    /**
     * onDel takes the view and a position.
     */
    public interface OperBMClickClistener{
        void onDel(View v,int position);

    }


    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQPBDateAdapter.isSelected = isSelected;
    }


    private static HashMap<Integer, Boolean> isSelected;




}
