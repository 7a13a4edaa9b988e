/*
 * Binds one row per KaoqinUserList record into a monthly attendance table: the row holds a nested
 * list of punch records built with DakaRecordAdapter, a set of text cells holding hour and minute
 * totals, and dividers beside them. Which columns appear depends on static flags in AppContext,
 * read again on every bind, so a flag change shows only after the rows are redrawn. Taps on the
 * row, the nested list or any cell go to an OperMonthClick listener. That listener is checked at
 * tap time, so it may be set after construction. A static isSelected map is shared by every
 * instance and replaced by each constructor.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.ClockList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder.DakaRecordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 员工月度考勤数据适配器
 *
 * */
public class KQGZMUserMonthDataAdapter extends BaseAdapter {

    private Context mContext;
    private List<KaoqinUserList> list;
    private	OperMonthClick OperMonthClick;

    /**
     * Replaced with a new adapter on every getView call, so this field holds only the adapter of
     * the row bound last.
     */
    private DakaRecordAdapter dakaRecordAdapter;

    /**
     * 记录每项的选中状态
     */
    private static HashMap<Integer,Boolean> isSelected;

    /**
     * The list is kept by reference and must be non-null, because initDate calls size() on it
     * straight away.
     */
    public KQGZMUserMonthDataAdapter(Context context, List<KaoqinUserList> list) {
        this.mContext = context;
        this.list = list;
        isSelected = new HashMap<Integer, Boolean>();
        // This must come after the map is created on the line above, since initDate writes through
        // getIsSelected, which returns the static field.
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate(){
        // For example, a list of 3 records gives {0=false, 1=false, 2=false}.
        for(int i=0; i<list.size();i++) {
            getIsSelected().put(i,false);
        }
    }

    /**
     * Only swaps the list reference and redraws the rows; the isSelected map keeps the keys from
     * the constructor's list.
     */
    public void updateListView(List<KaoqinUserList> mKaoqinRecordList2){
        this.list = mKaoqinRecordList2;
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The bean is final so the click listeners created below can capture the record for this
        // position.
        final KaoqinUserList bean = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kqgz_m_user_listview_concent,null);
            viewHolder.ly_31 = (LinearLayout) convertView.findViewById(R.id.ly_31);

            viewHolder.lv_31 = (ListView4ScrollView) convertView.findViewById(R.id.lv_31);
            viewHolder.tv_32 = (TextView) convertView.findViewById(R.id.tv_32);
            viewHolder.tv_33 = (TextView) convertView.findViewById(R.id.tv_33);
            viewHolder.tv_34 = (TextView) convertView.findViewById(R.id.tv_34);
            viewHolder.tv_35 = (TextView) convertView.findViewById(R.id.tv_35);
            viewHolder.tv_36 = (TextView) convertView.findViewById(R.id.tv_36);
            viewHolder.tv_37 = (TextView) convertView.findViewById(R.id.tv_37);
            viewHolder.tv_38 = (TextView) convertView.findViewById(R.id.tv_38);
            viewHolder.tv_39 = (TextView) convertView.findViewById(R.id.tv_39);
            viewHolder.tv_40 = (TextView) convertView.findViewById(R.id.tv_40);
            viewHolder.tv_41 = (TextView) convertView.findViewById(R.id.tv_41);

            viewHolder.xian31 = convertView.findViewById(R.id.xian31);
            viewHolder.xian32 = convertView.findViewById(R.id.xian32);
            viewHolder.xian33 = convertView.findViewById(R.id.xian33);
            viewHolder.xian34 = convertView.findViewById(R.id.xian34);
            viewHolder.xian35 = convertView.findViewById(R.id.xian35);
            viewHolder.xian36 = convertView.findViewById(R.id.xian36);
            viewHolder.xian37 = convertView.findViewById(R.id.xian37);
            viewHolder.xian38 = convertView.findViewById(R.id.xian38);
            viewHolder.xian39 = convertView.findViewById(R.id.xian39);
            viewHolder.xian40 = convertView.findViewById(R.id.xian40);
            viewHolder.xian41 = convertView.findViewById(R.id.xian41);
            viewHolder.img_sr = (ImageView) convertView.findViewById(R.id.img_sr);
            viewHolder.fl32 = (FrameLayout) convertView.findViewById(R.id.fl32);
            viewHolder.img_tis = (ImageView) convertView.findViewById(R.id.img_tis);
            viewHolder.fl39 = (FrameLayout) convertView.findViewById(R.id.fl39);
            // The holder is stored on the row view so that a recycled convertView skips the
            // findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A fresh empty list and a new nested adapter are made on every bind, so a recycled row
        // never keeps the punch records of its previous record.
        List<ClockList> mDakaRecordList = new ArrayList<ClockList>();
        dakaRecordAdapter = new DakaRecordAdapter(mContext,mDakaRecordList);
        //*******************打卡****开始***********************************//
        if(bean.getClockList()!=null){
            viewHolder.lv_31.setVisibility(View.VISIBLE);
            mDakaRecordList.addAll(bean.getClockList());
            viewHolder.lv_31.setAdapter(dakaRecordAdapter);
            dakaRecordAdapter.notifyDataSetChanged();
        }else {
            viewHolder.lv_31.setVisibility(View.GONE);
        }
        //*******************打卡****结束***********************************//

        if(bean.getWorkSum11()==0&&bean.getWorkSum12()==0){
            if(bean.getHasKaoqin()==0){
                viewHolder.tv_32.setText("");
            }else{
                viewHolder.tv_32.setText(0+"小时");
            }
        }else if(bean.getWorkSum12()==0){
            viewHolder.tv_32.setText(""+bean.getWorkSum11()+"小时");
        }else if(bean.getWorkSum11()==0){
            viewHolder.tv_32.setText(""+bean.getWorkSum12()+"分钟");
        }else{
            viewHolder.tv_32.setText(""+bean.getWorkSum11()+"小时"+bean.getWorkSum12()+"分钟");
        }
        // Same hour and minute format for WorkSum31 and WorkSum32, except that both zero always
        // gives a blank cell.
        if(bean.getWorkSum31()==0&&bean.getWorkSum32()==0){
            viewHolder.tv_33.setText("");
        }else if(bean.getWorkSum32()==0){
            viewHolder.tv_33.setText(bean.getWorkSum31()+"小时");
        }else if(bean.getWorkSum31()==0){
            viewHolder.tv_33.setText(bean.getWorkSum32()+"分钟");
        }else{
            viewHolder.tv_33.setText(bean.getWorkSum31()+"小时"+bean.getWorkSum32()+"分钟");
        }
        //*************************开始旷工********************************************//
        if(bean.getWorkSum91()==0&&bean.getWorkSum92()==0){
            viewHolder.tv_40.setText("");
        }else if(bean.getWorkSum92()==0){
            viewHolder.tv_40.setText(bean.getWorkSum91()+"小时");
        }else if(bean.getWorkSum91()==0){
            viewHolder.tv_40.setText(bean.getWorkSum92()+"分钟");
        }else{
            viewHolder.tv_40.setText(bean.getWorkSum91()+"小时"+bean.getWorkSum92()+"分钟");
        }
        //*************************结束旷工********************************************//
        if(bean.getWorkSum8()==0){
            viewHolder.tv_34.setText("");
        }else{
            viewHolder.tv_34.setText(bean.getWorkSum8()+"分钟");
        }
        // WorkSum10 follows the same single-minute rule as WorkSum8, into tv_41.
        if(bean.getWorkSum10()==0){
            viewHolder.tv_41.setText("");
        }else{
            viewHolder.tv_41.setText(bean.getWorkSum10()+"分钟");
        }
        // WorkSum41 and WorkSum42 go to tv_35, WorkSum21 and WorkSum22 to tv_36, WorkSum71 and
        // WorkSum72 to tv_37, and WorkSum51 and WorkSum52 to tv_38, each with the same hours and
        // minutes rule.
        if(bean.getWorkSum41()==0&&bean.getWorkSum42()==0){
            viewHolder.tv_35.setText("");
        }else if(bean.getWorkSum42()==0){
            viewHolder.tv_35.setText(bean.getWorkSum41()+"小时");
        }else if(bean.getWorkSum41()==0){
            viewHolder.tv_35.setText(bean.getWorkSum42()+"分钟");
        }else{
            viewHolder.tv_35.setText(bean.getWorkSum41()+"小时"+bean.getWorkSum42()+"分钟");
        }
        if(bean.getWorkSum21()==0&&bean.getWorkSum22()==0){
            viewHolder.tv_36.setText("");
        }else if(bean.getWorkSum22()==0){
            viewHolder.tv_36.setText(bean.getWorkSum21()+"小时");
        }else if(bean.getWorkSum21()==0){
            viewHolder.tv_36.setText(bean.getWorkSum22()+"分钟");
        }else{
            viewHolder.tv_36.setText(bean.getWorkSum21()+"小时"+bean.getWorkSum22()+"分钟");
        }
        if(bean.getWorkSum71()==0&&bean.getWorkSum72()==0){
            viewHolder.tv_37.setText("");
        }else if(bean.getWorkSum72()==0){
            viewHolder.tv_37.setText(bean.getWorkSum71()+"小时");
        }else if(bean.getWorkSum71()==0){
            viewHolder.tv_37.setText(bean.getWorkSum72()+"分钟");
        }else{
            viewHolder.tv_37.setText(bean.getWorkSum71()+"小时"+bean.getWorkSum72()+"分钟");
        }
        if(bean.getWorkSum51()==0&&bean.getWorkSum52()==0){
            viewHolder.tv_38.setText("");
        }else if(bean.getWorkSum52()==0){
            viewHolder.tv_38.setText(bean.getWorkSum51()+"小时");
        }else if(bean.getWorkSum51()==0){
            viewHolder.tv_38.setText(bean.getWorkSum52()+"分钟");
        }else{
            viewHolder.tv_38.setText(bean.getWorkSum51()+"小时"+bean.getWorkSum52()+"分钟");
        }
        // WorkSum6 is shown as a plain count with a prefix, so 12 gives "总数:12", and 0 gives a
        // blank cell.
        if(bean.getWorkSum6()==0){
            viewHolder.tv_39.setText("");
        }else{
            viewHolder.tv_39.setText("总数:"+bean.getWorkSum6());
        }

        // Daka is tested with > 0 while the other flags use != 0, so a negative Daka hides the
        // punch column while a negative value for any other flag shows its column.
        if(AppContext.Daka>0){
            viewHolder.ly_31.setVisibility(View.VISIBLE);
            viewHolder.xian31.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ly_31.setVisibility(View.GONE);
            viewHolder.xian31.setVisibility(View.GONE);
        }
        // Besides the text and its divider, this flag also toggles the fl32 frame.
        if(AppContext.Chuqin!=0){
            viewHolder.tv_32.setVisibility(View.VISIBLE);
            viewHolder.xian32.setVisibility(View.VISIBLE);
            viewHolder.fl32.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_32.setVisibility(View.GONE);
            viewHolder.xian32.setVisibility(View.GONE);
            viewHolder.fl32.setVisibility(View.GONE);
        }
        if(AppContext.Qingjia!=0){
            viewHolder.tv_33.setVisibility(View.VISIBLE);
            viewHolder.xian33.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_33.setVisibility(View.GONE);
            viewHolder.xian33.setVisibility(View.GONE);
        }
        //*********************************旷工**********************************//
        if(AppContext.kuanggong!=0){
            viewHolder.tv_40.setVisibility(View.VISIBLE);
            viewHolder.xian40.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_40.setVisibility(View.GONE);
            viewHolder.xian40.setVisibility(View.GONE);
        }
        if(AppContext.Chidao!=0){
            viewHolder.tv_34.setVisibility(View.VISIBLE);
            viewHolder.xian34.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_34.setVisibility(View.GONE);
            viewHolder.xian34.setVisibility(View.GONE);
        }
        if(AppContext.ZaoTui!=0){
            viewHolder.tv_41.setVisibility(View.VISIBLE);
            viewHolder.xian41.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_41.setVisibility(View.GONE);
            viewHolder.xian41.setVisibility(View.GONE);
        }
        if(AppContext.Tiaoxiu!=0){
            viewHolder.tv_35.setVisibility(View.VISIBLE);
            viewHolder.xian35.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_35.setVisibility(View.GONE);
            viewHolder.xian35.setVisibility(View.GONE);
        }
        if(AppContext.Jiaban!=0){
            viewHolder.tv_36.setVisibility(View.VISIBLE);
            viewHolder.xian36.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_36.setVisibility(View.GONE);
            viewHolder.xian36.setVisibility(View.GONE);
        }
        if(AppContext.Jiafangjiaban!=0){
            viewHolder.tv_37.setVisibility(View.VISIBLE);
            viewHolder.xian37.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_37.setVisibility(View.GONE);
            viewHolder.xian37.setVisibility(View.GONE);
        }
        if(AppContext.Dinggang!=0){
            viewHolder.tv_38.setVisibility(View.VISIBLE);
            viewHolder.xian38.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_38.setVisibility(View.GONE);
            viewHolder.xian38.setVisibility(View.GONE);
        }
        // This flag also toggles the fl39 frame, together with tv_39 and its divider.
        if(AppContext.Jijian!=0){
            viewHolder.tv_39.setVisibility(View.VISIBLE);
            viewHolder.xian39.setVisibility(View.VISIBLE);
            viewHolder.fl39.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_39.setVisibility(View.GONE);
            viewHolder.xian39.setVisibility(View.GONE);
            viewHolder.fl39.setVisibility(View.GONE);
        }


        // Listeners are set again on every bind so that they capture this call's bean and
        // position, replacing the ones left on a recycled row.
        viewHolder.ly_31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OperMonthClick != null) {
                    KaoqinUserList tag = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click0(v, bean.getDateStr(), position);
                }
            }
        });
        // A tap on any nested punch item reports the outer row's date string and position; the
        // nested index i is not passed on.
        viewHolder.lv_31.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (OperMonthClick != null) {
                    KaoqinUserList tag = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click0(view,bean.getDateStr(), position);
                }
            }
        });
        // viewHolder is not final, so a final copy is made for the anonymous listeners below to
        // capture.
        final ViewHolder finalViewHolder = viewHolder;
        // Each cell listener first stores the bean on its own view under R.id.one, then reads it
        // back, so the listener always receives the record bound last to that view. The tag is set
        // even when no listener is registered. The type codes match the digits of the getters each
        // cell shows: 1 here for WorkSum11 and WorkSum12.
        viewHolder.tv_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.tv_32.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click(v, bean, position,1);
                }
            }
        });
        // Uses click1, which carries no position; type 3 matches the WorkSum31 and WorkSum32 shown
        // in tv_33.
        viewHolder.tv_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.tv_33.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean,3);
                }
            }
        });
        // Type 9 matches the WorkSum91 and WorkSum92 shown in tv_40.
        viewHolder.tv_40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.tv_40.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean,9);
                }
            }
        });
        // Uses click with a position, like tv_32; type 8 matches WorkSum8.
        viewHolder.tv_34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.tv_34.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click(v, bean, position,8);
                }
            }
        });
        // Type 10 matches WorkSum10, again passed through click together with the position.
        viewHolder.tv_41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.tv_41.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click(v, bean, position,10);
                }
            }
        });
        // Type 4 matches WorkSum41 and WorkSum42.
        viewHolder.tv_35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.tv_35.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean,4);
                }
            }
        });
        // Type 2 matches WorkSum21 and WorkSum22.
        viewHolder.tv_36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.tv_36.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean,2);
                }
            }
        });
        // Type 7 matches WorkSum71 and WorkSum72.
        viewHolder.tv_37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.tv_37.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean,7);
                }
            }
        });
        // Type 5 matches WorkSum51 and WorkSum52.
        viewHolder.tv_38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.tv_38.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean,5);
                }
            }
        });
        // Type 6 matches WorkSum6, the count column.
        viewHolder.tv_39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.tv_39.setTag(R.id.one,bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, bean,6);
                }
            }
        });

        return convertView;
    }


    /**
     * Caches the views looked up once per inflated row; each tv_NN text cell has a matching xianNN
     * divider that is shown or hidden with it.
     */
    final static class ViewHolder{
        LinearLayout ly_31;
        ListView4ScrollView lv_31;
        TextView tv_32;
        TextView tv_33;
        TextView tv_34;
        TextView tv_35;
        TextView tv_36;
        TextView tv_37;
        TextView tv_38;
        TextView tv_39;
        TextView tv_40;
        TextView tv_41;

        View xian31;
        View xian32;
        View xian33;
        View xian34;
        View xian35;
        View xian36;
        View xian37;
        View xian38;
        View xian39;
        View xian40;
        View xian41;

        ImageView img_sr;
        FrameLayout fl32;
        ImageView img_tis;
        FrameLayout fl39;
    }

    /**
     * May be called at any time before or after binding, because each listener checks the field
     * when it is tapped.
     */
    public void setOperMonthClick(OperMonthClick Click){
        OperMonthClick = Click;
    }

    /**
     * click0 receives a date string, click receives the record, the position and a type code, and
     * click1 receives the record and a type code only.
     */
    public interface OperMonthClick{
        public void click0(View view,String bean,int position);
        public void click(View view,KaoqinUserList bean,int position,int type);
        public void click1(View view,KaoqinUserList bean,int type);
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replacing the map here changes it for every instance, because the field is static.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQGZMUserMonthDataAdapter.isSelected = isSelected;
    }

}
