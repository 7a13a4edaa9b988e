/*
 * Adapts a list of per-day attendance records into rows of a table, using a recycled ViewHolder
 * per row. Each row has a punch-record column, drawn by a nested DakaRecordAdapter, and eleven
 * value cells. Column visibility comes from static AppContext flags read on every getView call, so
 * changing the flags takes effect once the rows are drawn again. Click handlers are rebuilt on
 * each bind and read operMonthClick when a click happens, so the listener can be set after the
 * rows exist.
 */
package com.peltemex.zmn.presentation.ui.gps.Binder;

import android.content.Context;
import android.text.TextUtils;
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
import java.util.List;

/**
 * Data part of a person's monthly attendance table: one row per day with the punch records and
 * one cell per attendance type. The columns shown follow the AppContext column flags set by the
 * screen. Taps on the punch cell open the day (click0); the registration, late and early-leave
 * cells report their type through click; the other cells through click1.
 */
public class GPSMonthDataAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so getCount reflects later changes to the caller's list once
     * the adapter is notified.
     */
    private List<KaoqinUserList> list;
    private OperMonthClick operMonthClick;

    public GPSMonthDataAdapter(Context context, List<KaoqinUserList> list) {
        this.mContext = context;
        this.list = list;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final KaoqinUserList bean = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kq_user_listview_concent, null);
            // tv[0] to tv[10] map to tv_32 to tv_42, and xian[0] to xian[11] map to xian31 to
            // xian42. xian[0] belongs to the punch column and xian[i+1] to tv[i].
            holder.ly_31 = (LinearLayout) convertView.findViewById(R.id.ly_31);
            holder.lv_31 = (ListView4ScrollView) convertView.findViewById(R.id.lv_31);
            holder.tv[0] = (TextView) convertView.findViewById(R.id.tv_32);
            holder.tv[1] = (TextView) convertView.findViewById(R.id.tv_33);
            holder.tv[2] = (TextView) convertView.findViewById(R.id.tv_34);
            holder.tv[3] = (TextView) convertView.findViewById(R.id.tv_35);
            holder.tv[4] = (TextView) convertView.findViewById(R.id.tv_36);
            holder.tv[5] = (TextView) convertView.findViewById(R.id.tv_37);
            holder.tv[6] = (TextView) convertView.findViewById(R.id.tv_38);
            holder.tv[7] = (TextView) convertView.findViewById(R.id.tv_39);
            holder.tv[8] = (TextView) convertView.findViewById(R.id.tv_40);
            holder.tv[9] = (TextView) convertView.findViewById(R.id.tv_41);
            holder.tv[10] = (TextView) convertView.findViewById(R.id.tv_42);
            holder.xian[0] = convertView.findViewById(R.id.xian31);
            holder.xian[1] = convertView.findViewById(R.id.xian32);
            holder.xian[2] = convertView.findViewById(R.id.xian33);
            holder.xian[3] = convertView.findViewById(R.id.xian34);
            holder.xian[4] = convertView.findViewById(R.id.xian35);
            holder.xian[5] = convertView.findViewById(R.id.xian36);
            holder.xian[6] = convertView.findViewById(R.id.xian37);
            holder.xian[7] = convertView.findViewById(R.id.xian38);
            holder.xian[8] = convertView.findViewById(R.id.xian39);
            holder.xian[9] = convertView.findViewById(R.id.xian40);
            holder.xian[10] = convertView.findViewById(R.id.xian41);
            holder.xian[11] = convertView.findViewById(R.id.xian42);
            holder.fl32 = (FrameLayout) convertView.findViewById(R.id.fl32);
            holder.fl39 = (FrameLayout) convertView.findViewById(R.id.fl39);
            holder.img_fj = (ImageView) convertView.findViewById(R.id.img_fj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The remark icon shows only when hasRemark is exactly 1.
        holder.img_fj.setVisibility(bean.getHasRemark() == 1 ? View.VISIBLE : View.GONE);

        // punch records
        if (bean.getClockList() != null) {
            // The punch cell turns corn_silk when any record has a non-empty colour value, and
            // stays white otherwise.
            boolean coloured = false;
            for (ClockList clock : bean.getClockList()) {
                if (!TextUtils.isEmpty(clock.getColorValue())) {
                    coloured = true;
                }
            }
            holder.ly_31.setBackgroundColor(mContext.getResources().getColor(coloured ? R.color.corn_silk : R.color.white));
            // The nested adapter gets its own copy of the records for this day.
            List<ClockList> clockLists = new ArrayList<>(bean.getClockList());
            holder.lv_31.setVisibility(View.VISIBLE);
            holder.lv_31.setAdapter(new DakaRecordAdapter(mContext, clockLists));
        } else {
            holder.ly_31.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            // INVISIBLE rather than GONE keeps the cell's space when there are no records.
            holder.lv_31.setVisibility(View.INVISIBLE);
        }

        // cells: 32 registration, 33 leave, 34 late, 35 time off, 36 overtime, 37 client overtime,
        // 38 cover, 39 piece work, 40 absence, 41 early leave, 42 fixed amount
        if (bean.getWorkSum11() == 0 && bean.getWorkSum12() == 0 && bean.getHasKaoqin() != 0) {
            // When both parts are 0 and hasKaoqin is non-zero, the cell shows "0小时" instead of the
            // empty text hourMinute would give; with hasKaoqin 0, the cell is blank.
            holder.tv[0].setText("0小时");
        } else {
            holder.tv[0].setText(hourMinute(bean.getWorkSum11(), bean.getWorkSum12()));
        }
        holder.tv[1].setText(hourMinute(bean.getWorkSum31(), bean.getWorkSum32()));
        // Late minutes: 15 shows "15分钟", and 0 leaves the cell blank.
        holder.tv[2].setText(bean.getWorkSum8() == 0 ? "" : bean.getWorkSum8() + "分钟");
        holder.tv[3].setText(hourMinute(bean.getWorkSum41(), bean.getWorkSum42()));
        holder.tv[4].setText(hourMinute(bean.getWorkSum21(), bean.getWorkSum22()));
        holder.tv[5].setText(hourMinute(bean.getWorkSum71(), bean.getWorkSum72()));
        holder.tv[6].setText(hourMinute(bean.getWorkSum51(), bean.getWorkSum52()));
        // Piece work is a plain count: 12 shows "总数:12".
        holder.tv[7].setText(bean.getWorkSum6() == 0 ? "" : "总数:" + bean.getWorkSum6());
        holder.tv[8].setText(hourMinute(bean.getWorkSum91(), bean.getWorkSum92()));
        holder.tv[9].setText(bean.getWorkSum10() == 0 ? "" : bean.getWorkSum10() + "分钟");
        holder.tv[10].setText(bean.getMoney11() == 0 ? "" : bean.getMoney11() + "元");

        // column visibility, in the order of the cells above
        int[] flags = {AppContext.Chuqin, AppContext.Qingjia, AppContext.Chidao, AppContext.Tiaoxiu,
                AppContext.Jiaban, AppContext.Jiafangjiaban, AppContext.Dinggang, AppContext.Jijian,
                AppContext.kuanggong, AppContext.ZaoTui, AppContext.Zdjine};
        // The punch column needs Daka above 0, while the other columns show for any non-zero flag,
        // so a negative Daka hides only the punch column.
        holder.ly_31.setVisibility(AppContext.Daka > 0 ? View.VISIBLE : View.GONE);
        holder.xian[0].setVisibility(AppContext.Daka > 0 ? View.VISIBLE : View.GONE);
        // flags[i] controls both tv[i] and the divider xian[i+1]; for example, Jijian at index 7
        // hides tv_39 and xian39.
        for (int i = 0; i < flags.length; i++) {
            int visibility = flags[i] != 0 ? View.VISIBLE : View.GONE;
            holder.tv[i].setVisibility(visibility);
            holder.xian[i + 1].setVisibility(visibility);
        }
        // The two frames follow the same flags as tv[0] (Chuqin) and tv[7] (Jijian).
        holder.fl32.setVisibility(AppContext.Chuqin != 0 ? View.VISIBLE : View.GONE);
        holder.fl39.setVisibility(AppContext.Jijian != 0 ? View.VISIBLE : View.GONE);

        // clicks
        holder.ly_31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operMonthClick != null) {
                    operMonthClick.click0(v, bean, position);
                }
            }
        });
        // A tap on any punch record reports the day row's position, not the record index i.
        holder.lv_31.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (operMonthClick != null) {
                    operMonthClick.click0(view, bean, position);
                }
            }
        });
        // the type each cell reports, in the order of the cells above
        final int[] kinds = {1, 3, 8, 4, 2, 7, 5, 6, 9, 10, 11};
        // kinds[i] is the type reported by tv[i]. For example, i = 2 (tv_34, late) reports 8
        // through click, and i = 1 (tv_33, leave) reports 3 through click1.
        for (int i = 0; i < kinds.length; i++) {
            final int kind = kinds[i];
            holder.tv[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (operMonthClick == null) {
                        return;
                    }
                    if (kind == 1 || kind == 8 || kind == 10) {
                        operMonthClick.click(v, bean, position, kind);
                    } else {
                        operMonthClick.click1(v, bean, kind);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * 8 and 30 give "8小时30分钟", 8 and 0 "8小时", 0 and 45 "45分钟", 0 and 0 an empty cell.
     */
    private String hourMinute(int hour, int minute) {
        if (hour == 0 && minute == 0) {
            return "";
        } else if (minute == 0) {
            return hour + "小时";
        } else if (hour == 0) {
            return minute + "分钟";
        }
        return hour + "小时" + minute + "分钟";
    }

    /**
     * tv has one slot per entry of flags and kinds; xian has one more, for the punch column.
     */
    static final class ViewHolder {
        LinearLayout ly_31;
        ListView4ScrollView lv_31;
        TextView[] tv = new TextView[11];
        View[] xian = new View[12];
        FrameLayout fl32;
        FrameLayout fl39;
        ImageView img_fj;
    }

    /**
     * It can be set at any time, because handlers read this field when a click happens rather than
     * when they are created.
     */
    public void setOperMonthClick(OperMonthClick operMonthClick) {
        this.operMonthClick = operMonthClick;
    }

    /**
     * click: the registration (1), late (8) and early-leave (10) cells, with the row position and
     * the type. click1: the other cells, with their type. click0: the punch cell, with the row
     * position.
     */
    public interface OperMonthClick {
        void click(View v, KaoqinUserList item, int position, int type);

        void click0(View v, KaoqinUserList item, int position);

        void click1(View v, KaoqinUserList item, int operType);
    }
}
