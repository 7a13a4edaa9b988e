/*
 * Turns each KaoqinUserList into one row of the kq_user_listview_concent layout and forwards taps
 * on that row to a caller-supplied OperMonthClick. getView fills a nested clock-record list
 * through a new DakaRecordAdapter and writes paired hour/minute totals, minute counts, a count and
 * an amount into text cells. It then shows or hides each cell with its divider according to static
 * flags read from AppContext. The setOperMonthClick listener may be set at any time, because every
 * click handler checks it at tap time. A static isSelected map is shared by all instances, and
 * each constructor call replaces it.
 */
package com.peltemex.zmn.presentation.ui.KQ.Binder;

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
import java.util.HashMap;
import java.util.List;

/**
 * 显示考勤报表中某人的数据
 */
public class KQUserDataAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Static, so every KQUserDataAdapter instance and any caller of getIsSelected/setIsSelected
     * share one map; each new adapter replaces it with a fresh map keyed by list index.
     */
    private static HashMap<Integer,Boolean> isSelected;
    private List<KaoqinUserList> list;
    /**
     * Holds only the adapter built by the most recent getView call; each bound row gets its own
     * DakaRecordAdapter, and this field is overwritten on every bind.
     */
    private DakaRecordAdapter dakaRecordAdapter;
    /**
     * Shares its name with the nested interface; in expressions it means this field. It stays null
     * until setOperMonthClick is called, and while it is null every tap is ignored.
     */
    private OperMonthClick OperMonthClick;

    /**
     * The list must not be null, because initDate calls list.size() right away and getCount,
     * getItem and getView also read it directly.
     */
    public KQUserDataAdapter(Context context, List<KaoqinUserList> list){
        this.mContext = context;
        this.list = list;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }
    /**
     * Marks index 0 to size-1 as false in isSelected; for a three-item list the map becomes
     * {0=false, 1=false, 2=false}.
     */
    private void initDate() {
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
    }
    /**
     * Swaps in the new list and redraws. isSelected is not rebuilt here, so its keys still match
     * the size of the list passed to the constructor.
     */
    public void updateListView(List<KaoqinUserList> list) {
        this.list = list;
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
        // The row position is used as the id, so an id names a slot in the current list rather
        // than a particular user.
        return position;
    }
    /**
     * Caches every findViewById result for a row so a recycled convertView can be rebound without
     * searching the view tree again.
     */
    static final class ViewHolder {
        LinearLayout lin_content,ly_31;
        ListView4ScrollView lv_31;
        TextView tv_32,tv_33,tv_34,tv_35,tv_36,tv_37,tv_38,tv_39,tv_40,tv_41,tv_42;
        /**
         * Each xianNN view is shown or hidden together with the column of the same number, for
         * example xian33 with tv_33. xian31 goes with ly_31.
         */
        View xian31, xian32,xian33,xian34,xian35,xian36,xian37,xian38,xian39,xian40,xian41,xian42;
         ImageView img_sr;
        FrameLayout fl32;
        ImageView img_tis;
        FrameLayout fl39;
        ImageView img_fj;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final KaoqinUserList bean = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The layout is inflated without a parent, so the row's root takes its size from the
            // list's default layout params rather than from root layout attributes in the XML.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.kq_user_listview_concent, null);

            viewHolder.lin_content = (LinearLayout) convertView.findViewById(R.id.lin_content);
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
            viewHolder.tv_42 = (TextView) convertView.findViewById(R.id.tv_42);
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
            viewHolder.xian42 = convertView.findViewById(R.id.xian42);
            viewHolder.img_sr = (ImageView) convertView.findViewById(R.id.img_sr);
            viewHolder.fl32 = (FrameLayout) convertView.findViewById(R.id.fl32);
            viewHolder.img_tis = (ImageView) convertView.findViewById(R.id.img_tis);
            viewHolder.fl39 = (FrameLayout) convertView.findViewById(R.id.fl39);
            viewHolder.img_fj = (ImageView) convertView.findViewById(R.id.img_fj);

            // The holder is stored on the view so the else branch can recover it when the list
            // hands this view back for another position.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The adapter is built around this still-empty list. Items are added to the same list
        // object below, and notifyDataSetChanged then makes them appear.
        List<ClockList> clockLists = new ArrayList<>();
        dakaRecordAdapter = new DakaRecordAdapter(mContext, clockLists);
        // Only a value of exactly 1 shows img_fj. Any other value hides it, which also clears a
        // stale icon left on a recycled row.
        if (bean.getHasRemark() == 1 ) {
            viewHolder.img_fj.setVisibility(View.VISIBLE);
        }else {
            viewHolder.img_fj.setVisibility(View.GONE);
        }
        if (bean.getClockList() != null ) {
            // Set to 1 if any clock entry has a non-empty color value. The loop does not stop
            // early, so for entries with values "", "#f00" and "" the flag still ends up 1 and
            // ly_31 is painted corn_silk.
            int hasColor = 0;
            for(int i=0;i<bean.getClockList().size();i++){
                if(!TextUtils.isEmpty(bean.getClockList().get(i).getColorValue())){
                    hasColor = 1;
                }
            }
            if(hasColor > 0){
                viewHolder.ly_31.setBackgroundColor(mContext.getResources().getColor(R.color.corn_silk));
            }else{
                viewHolder.ly_31.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            viewHolder.lv_31.setVisibility(View.VISIBLE);
            // Filling clockLists before setAdapter lets lv_31 measure the full set of records on
            // its first layout pass.
            clockLists.addAll(bean.getClockList());
            viewHolder.lv_31.setAdapter(dakaRecordAdapter);
            dakaRecordAdapter.notifyDataSetChanged();
        } else {
            viewHolder.ly_31.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            // INVISIBLE rather than GONE keeps the space of lv_31 inside ly_31. The visibility of
            // ly_31 itself is decided later by AppContext.Daka.
            viewHolder.lv_31.setVisibility(View.INVISIBLE);
        }
        // The text color is reset on every bind so a recycled row never keeps a color set
        // elsewhere.
        viewHolder.tv_32.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        // The pair is shown as hours and minutes, and a zero part is dropped. With 2 and 30 the
        // text is "2小时30分钟", with 0 and 45 it is "45分钟", and with 3 and 0 it is "3小时". With both
        // at zero this column shows "0小时", while the other paired columns below show an empty
        // string.
        if (bean.getWorkSum11() == 0 && bean.getWorkSum12() == 0) {
            viewHolder.tv_32.setText("0"+"小时");
        }else if (bean.getWorkSum12() == 0) {
            viewHolder.tv_32.setText(bean.getWorkSum11()+"小时");
        } else if (bean.getWorkSum11() == 0) {
            viewHolder.tv_32.setText(bean.getWorkSum12()+"分钟");
        } else {
            viewHolder.tv_32.setText(bean.getWorkSum11()+"小时"+bean.getWorkSum12()+"分钟");
        }

        // This branch order, repeated for the pairs 31/32, 91/92, 41/42, 21/22, 71/72 and 51/52,
        // blanks the cell only when both parts are zero.
        if (bean.getWorkSum31() == 0 && bean.getWorkSum32() == 0) {
            viewHolder.tv_33.setText("");
        }else if (bean.getWorkSum32() == 0) {
            viewHolder.tv_33.setText(bean.getWorkSum31()+"小时");
        } else if (bean.getWorkSum31() == 0) {
            viewHolder.tv_33.setText(bean.getWorkSum32()+"分钟");
        } else {
            viewHolder.tv_33.setText(bean.getWorkSum31()+"小时"+bean.getWorkSum32()+"分钟");
        }

        if (bean.getWorkSum91() == 0 && bean.getWorkSum92() == 0) {
            viewHolder.tv_40.setText("");
        }else if (bean.getWorkSum92() == 0) {
            viewHolder.tv_40.setText(bean.getWorkSum91()+"小时");
        } else if (bean.getWorkSum91() == 0) {
            viewHolder.tv_40.setText(bean.getWorkSum92()+"分钟");
        } else {
            viewHolder.tv_40.setText(bean.getWorkSum91()+"小时"+bean.getWorkSum92()+"分钟");
        }
        // A single minute value: zero gives an empty cell, and 15 gives "15分钟". getWorkSum10 is
        // handled the same way for tv_41.
        if (bean.getWorkSum8() == 0) {
            viewHolder.tv_34.setText("");
        }else {
            viewHolder.tv_34.setText(bean.getWorkSum8()+"分钟");
        }
        if (bean.getWorkSum10() == 0) {
            viewHolder.tv_41.setText("");
        }else {
            viewHolder.tv_41.setText(bean.getWorkSum10()+"分钟");
        }
        if (bean.getWorkSum41() == 0 && bean.getWorkSum42() == 0) {
            viewHolder.tv_35.setText("");
        }else if (bean.getWorkSum42() == 0) {
            viewHolder.tv_35.setText(bean.getWorkSum41()+"小时");
        } else if (bean.getWorkSum41() == 0) {
            viewHolder.tv_35.setText(bean.getWorkSum42()+"分钟");
        } else {
            viewHolder.tv_35.setText(bean.getWorkSum41()+"小时"+bean.getWorkSum42()+"分钟");
        }
        if (bean.getWorkSum21() == 0 && bean.getWorkSum22() == 0) {
            viewHolder.tv_36.setText("");
        }else if (bean.getWorkSum22() == 0) {
            viewHolder.tv_36.setText(bean.getWorkSum21()+"小时");
        } else if (bean.getWorkSum21() == 0) {
            viewHolder.tv_36.setText(bean.getWorkSum22()+"分钟");
        } else {
            viewHolder.tv_36.setText(bean.getWorkSum21()+"小时"+bean.getWorkSum22()+"分钟");
        }

        if (bean.getWorkSum71() == 0 && bean.getWorkSum72() == 0) {
            viewHolder.tv_37.setText("");
        }else if (bean.getWorkSum72() == 0) {
            viewHolder.tv_37.setText(bean.getWorkSum71()+"小时");
        } else if (bean.getWorkSum71() == 0) {
            viewHolder.tv_37.setText(bean.getWorkSum72()+"分钟");
        } else {
            viewHolder.tv_37.setText(bean.getWorkSum71()+"小时"+bean.getWorkSum72()+"分钟");
        }

        if (bean.getWorkSum51() == 0 && bean.getWorkSum52() == 0) {
            viewHolder.tv_38.setText("");
        }else if (bean.getWorkSum52() == 0) {
            viewHolder.tv_38.setText(bean.getWorkSum51()+"小时");
        } else if (bean.getWorkSum51() == 0) {
            viewHolder.tv_38.setText(bean.getWorkSum52()+"分钟");
        } else {
            viewHolder.tv_38.setText(bean.getWorkSum51()+"小时"+bean.getWorkSum52()+"分钟");
        }

        // A non-zero count is prefixed with "总数:". For example, 12 is shown as "总数:12".
        if (bean.getWorkSum6() == 0) {
            viewHolder.tv_39.setText("");
        }else {
            viewHolder.tv_39.setText("总数:"+bean.getWorkSum6());
        }

        // A non-zero amount is suffixed with "元", and zero leaves the cell blank.
        if (bean.getMoney11() == 0) {
            viewHolder.tv_42.setText("");
        }else {
            viewHolder.tv_42.setText(bean.getMoney11()+"元");
        }
        // Only a positive Daka shows the record block, while the flags below show their column for
        // any non-zero value. This visibility is set after the background and content above, so a
        // GONE ly_31 hides whatever was filled into it.
        if (AppContext.Daka> 0) {
            viewHolder.ly_31.setVisibility(View.VISIBLE);
            viewHolder.xian31.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ly_31.setVisibility(View.GONE);
            viewHolder.xian31.setVisibility(View.GONE);
        }
        // Hiding the Chuqin column also hides fl32, just as the Jijian flag controls fl39 further
        // down.
        if (AppContext.Chuqin != 0) {
            viewHolder.tv_32.setVisibility(View.VISIBLE);
            viewHolder.xian32.setVisibility(View.VISIBLE);
            viewHolder.fl32.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_32.setVisibility(View.GONE);
            viewHolder.xian32.setVisibility(View.GONE);
            viewHolder.fl32.setVisibility(View.GONE);
        }
        if (AppContext.Qingjia != 0) {
            viewHolder.tv_33.setVisibility(View.VISIBLE);
            viewHolder.xian33.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_33.setVisibility(View.GONE);
            viewHolder.xian33.setVisibility(View.GONE);
        }
        if (AppContext.kuanggong != 0) {
            viewHolder.tv_40.setVisibility(View.VISIBLE);
            viewHolder.xian40.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_40.setVisibility(View.GONE);
            viewHolder.xian40.setVisibility(View.GONE);
        }
        if (AppContext.Chidao != 0) {
            viewHolder.tv_34.setVisibility(View.VISIBLE);
            viewHolder.xian34.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_34.setVisibility(View.GONE);
            viewHolder.xian34.setVisibility(View.GONE);
        }
        if (AppContext.ZaoTui != 0) {
            viewHolder.tv_41.setVisibility(View.VISIBLE);
            viewHolder.xian41.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_41.setVisibility(View.GONE);
            viewHolder.xian41.setVisibility(View.GONE);
        }
        if (AppContext.Tiaoxiu != 0) {
            viewHolder.tv_35.setVisibility(View.VISIBLE);
            viewHolder.xian35.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_35.setVisibility(View.GONE);
            viewHolder.xian35.setVisibility(View.GONE);
        }
        if (AppContext.Jiaban != 0) {
            viewHolder.tv_36.setVisibility(View.VISIBLE);
            viewHolder.xian36.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_36.setVisibility(View.GONE);
            viewHolder.xian36.setVisibility(View.GONE);
        }
        if (AppContext.Jiafangjiaban != 0) {
            viewHolder.tv_37.setVisibility(View.VISIBLE);
            viewHolder.xian37.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_37.setVisibility(View.GONE);
            viewHolder.xian37.setVisibility(View.GONE);
        }
        if (AppContext.Dinggang != 0) {
            viewHolder.tv_38.setVisibility(View.VISIBLE);
            viewHolder.xian38.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_38.setVisibility(View.GONE);
            viewHolder.xian38.setVisibility(View.GONE);
        }
        if (AppContext.Jijian != 0) {
            viewHolder.tv_39.setVisibility(View.VISIBLE);
            viewHolder.xian39.setVisibility(View.VISIBLE);
            viewHolder.fl39.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_39.setVisibility(View.GONE);
            viewHolder.xian39.setVisibility(View.GONE);
            viewHolder.fl39.setVisibility(View.GONE);
        }

        if (AppContext.Zdjine != 0) {
            viewHolder.tv_42.setVisibility(View.VISIBLE);
            viewHolder.xian42.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_42.setVisibility(View.GONE);
            viewHolder.xian42.setVisibility(View.GONE);
        }

        // Listeners are attached again on every bind so that each closure holds the current bean
        // and position. A recycled view would otherwise report taps for the row it showed before.
        viewHolder.ly_31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OperMonthClick != null) {
                    OperMonthClick.click0(view, bean.getUserId(), position, bean.getIsAllowEdit());
                }
            }
        });
        // A tap on any record row reports the outer list position, not the inner index i, so the
        // callback receives the same arguments as a tap on ly_31.
        viewHolder.lv_31.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (OperMonthClick != null) {
                    OperMonthClick.click0(view, bean.getUserId(), position, bean.getIsAllowEdit());
                }
            }
        });

        // A final copy of the holder, so the anonymous listeners below can refer to it.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.tv_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener belongs to tv_32, so finalViewHolder.tv_32 and view are the same
                // object. The bean stored under R.id.one is the one read back on the next line,
                // and the tag is written even when no listener is set.
                finalViewHolder.tv_32.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    // The click variant receives the row position and a column code. tv_32 passes
                    // 1, tv_34 passes 8 and tv_41 passes 10.
                    OperMonthClick.click(view, bean, position, 1, bean.getIsAllowEdit());
                }
            }
        });


        viewHolder.tv_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_33.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    // The click1 variant has no position, only a type code per column. tv_33
                    // passes 3, tv_40 9, tv_35 4, tv_36 2, tv_37 7, tv_38 5, tv_39 6 and tv_42 11.
                    OperMonthClick.click1(view, bean, 3, bean.getIsAllowEdit());
                }
            }
        });

        viewHolder.tv_40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_40.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click1(view, bean, 9, bean.getIsAllowEdit());
                }
            }
        });

        viewHolder.tv_34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_34.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click(view, bean, position, 8, bean.getIsAllowEdit());
                }
            }
        });

        viewHolder.tv_41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_41.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click(view, bean, position, 10, bean.getIsAllowEdit());
                }
            }
        });

        viewHolder.tv_35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_35.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click1(view, bean, 4, bean.getIsAllowEdit());
                }
            }
        });

        viewHolder.tv_36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_36.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click1(view, bean,2, bean.getIsAllowEdit());
                }
            }
        });

        viewHolder.tv_37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_37.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click1(view, bean, 7, bean.getIsAllowEdit());
                }
            }
        });

        viewHolder.tv_38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_38.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click1(view, bean, 5,bean.getIsAllowEdit());
                }
            }
        });

        viewHolder.tv_39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_39.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click1(view, bean, 6, bean.getIsAllowEdit());
                }
            }
        });

        viewHolder.tv_42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.tv_42.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList bean = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click1(view, bean, 11, bean.getIsAllowEdit());
                }
            }
        });

        return convertView;
    }

    /**
     * Callbacks for taps on a row. click and click1 receive the whole bean plus a column code,
     * while click0 receives only the user id for taps on the record block or its list. Every call
     * also passes bean.getIsAllowEdit() unchanged.
     */
    public interface OperMonthClick {
         void click(View view, KaoqinUserList bean, int position, int clickNum, int isAllowEdit);

         void click0(View view, int userId, int position, int isAllowEdit);
        void click1(View view, KaoqinUserList bean, int type, int isAllowEdit);
    }


    /**
     * Can be called before or after the list is shown, since each handler reads the field when the
     * tap happens.
     */
    public void setOperMonthClick(OperMonthClick OperMonthClick) {
        this.OperMonthClick = OperMonthClick;
    }


    /**
     * Returns the shared static map itself, so a caller that edits it changes what every instance
     * sees.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map for all instances. A later constructor call will replace it again.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQUserDataAdapter.isSelected = isSelected;
    }



}
