/*
 * Fills a ListView row for each KaoqinUserList entry. Attendance sums become hour and minute text,
 * a nested clock record list is shown through a DakaRecordAdapter, and columns are shown or hidden
 * by static flags in AppContext. Child views are looked up once per inflated row and cached in
 * ViewHolder, and getView rebinds every value and listener on each call. Taps on cells go to the
 * registered OperMonthClick with the row's bean, its position or user id, and a code that matches
 * the workSum group the cell shows. A static selection map keyed by position starts as false for
 * each row.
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

public class KQGZUserDataAdapter extends BaseAdapter {
    private java.util.List<KaoqinUserList> list;
    private Context mContext;
    /**
     * The map is static, so every instance of the adapter shares it. Each constructor replaces it
     * with a fresh map, so getIsSelected returns the entries of the most recently built adapter.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private OperMonthClick OperMonthClick;
    /**
     * Holds only the adapter created by the latest getView call; each row's nested list gets its
     * own instance.
     */
    private DakaRecordAdapter dakaRecordAdapter;

    public KQGZUserDataAdapter(Context context, List<KaoqinUserList> list) {
        this.mContext = context;
        this.list = list;
        isSelected = new HashMap<Integer, Boolean>();

        // This must run after list is assigned, because it sizes the map from list.size(). An
        // empty list leaves the map empty.
        initDate();
    }

    /**
     * 初始化列表中每一项的选择状态，初始状态全部设定为false,即未被选择
     */
    private void initDate() {
        // Keys are row positions 0 to size-1, so a list of 3 yields {0=false, 1=false, 2=false}.
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }

    }

    /**
     * Replaces the backing list and redraws. The selection map is not rebuilt, so it keeps the
     * keys and values from the earlier list.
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
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position is used as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // child views are looked up once. Otherwise the cached holder is read back from the tag
        // set below.
        View view = null;
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.kqgz_user_listview_concent, null);
            holder.lin_content = (LinearLayout) view.findViewById(R.id.lin_content);
            holder.ly_31 = (LinearLayout) view.findViewById(R.id.ly_31);
            holder.lv_31 = view.findViewById(R.id.lv_31);
            holder.tv_32 = (TextView) view.findViewById(R.id.tv_32);
            holder.tv_33 = (TextView) view.findViewById(R.id.tv_33);
            holder.tv_34 = (TextView) view.findViewById(R.id.tv_34);
            holder.tv_35 = (TextView) view.findViewById(R.id.tv_35);
            holder.tv_36 = (TextView) view.findViewById(R.id.tv_36);
            holder.tv_37 = (TextView) view.findViewById(R.id.tv_37);
            holder.tv_38 = (TextView) view.findViewById(R.id.tv_38);
            holder.tv_39 = (TextView) view.findViewById(R.id.tv_39);
            holder.tv_40 = (TextView) view.findViewById(R.id.tv_40);
            holder.tv_41 = (TextView) view.findViewById(R.id.tv_41);
            holder.xian31 = view.findViewById(R.id.xian31);
            holder.xian32 = view.findViewById(R.id.xian32);
            holder.xian33 = view.findViewById(R.id.xian33);
            holder.xian34 = view.findViewById(R.id.xian34);
            holder.xian35 = view.findViewById(R.id.xian35);
            holder.xian36 = view.findViewById(R.id.xian36);
            holder.xian37 = view.findViewById(R.id.xian37);
            holder.xian38 = view.findViewById(R.id.xian38);
            holder.xian39 = view.findViewById(R.id.xian39);
            holder.xian40 = view.findViewById(R.id.xian40);
            holder.xian41 = view.findViewById(R.id.xian41);
            holder.img_sr = (ImageView) view.findViewById(R.id.img_sr);
            holder.fl32 = (FrameLayout) view.findViewById(R.id.fl32);
            holder.img_tis = (ImageView) view.findViewById(R.id.img_tis);
            holder.fl39 = (FrameLayout) view.findViewById(R.id.fl39);
            holder.img_fj = (ImageView) view.findViewById(R.id.img_fj);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // These final copies let the click listeners created below capture this row's position and
        // bean.
        final int pos = position;
        final KaoqinUserList bean = list.get(pos);
        List<ClockList> clockList = new ArrayList<>();
        // A fresh empty list and adapter are made on each call. The list is filled only in the
        // branch that attaches the adapter, and notifyDataSetChanged follows addAll so the nested
        // list draws the added records.
        dakaRecordAdapter = new DakaRecordAdapter(mContext, clockList);
        // A remark flag of 1 shows img_fj and hides the nested list, even when clock records
        // exist. Otherwise the nested list shows only when getClockList() is not null.
        if (bean.getHasRemark() == 1) {
            holder.img_fj.setVisibility(View.VISIBLE);
            holder.lv_31.setVisibility(View.GONE);
        } else {
            holder.img_fj.setVisibility(View.GONE);

            if (bean.getClockList() != null) {
                holder.lv_31.setVisibility(View.VISIBLE);
                clockList.addAll(bean.getClockList());
                holder.lv_31.setAdapter(dakaRecordAdapter);
                dakaRecordAdapter.notifyDataSetChanged();
            } else {
                holder.lv_31.setVisibility(View.GONE);
            }
        }

        // Only rows with isChecked 1 get a white background and a work-time figure in tv_32. Any
        // other value grays the row and shows 休 in orange2. The same flag gates every cell click
        // handler below.
        if (bean.getIsChecked() == 1) {
            holder.lin_content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_32.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            // Hours come from workSum11 and minutes from workSum12. For example, 0 and 0 give 0小时,
            // 8 and 0 give 8小时, 0 and 30 give 30分钟, and 7 and 45 give 7小时45分钟. Here two zeros
            // print a value rather than a blank cell.
            if (bean.getWorkSum11() == 0 & bean.getWorkSum12() == 0) {
                holder.tv_32.setText("0小时");
            } else if (bean.getWorkSum12() == 0) {
                holder.tv_32.setText(bean.getWorkSum11() + "小时");
            } else if (bean.getWorkSum11() == 0) {
                holder.tv_32.setText(bean.getWorkSum12() + "分钟");
            } else {
                holder.tv_32.setText(bean.getWorkSum11() + "小时" + bean.getWorkSum12() + "分钟");
            }
        } else {
            holder.lin_content.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg));
            holder.tv_32.setText("休");
            holder.tv_32.setTextColor(mContext.getResources().getColor(R.color.orange2));
        }

        // Each hour/minute pair below follows the tv_32 pattern, except that two zeros leave the
        // cell blank. For example, workSum31 of 2 and workSum32 of 0 show 2小时.
        if (bean.getWorkSum31() == 0 & bean.getWorkSum32() == 0) {
            holder.tv_33.setText("");
        } else if (bean.getWorkSum32() == 0) {
            holder.tv_33.setText(bean.getWorkSum31() + "小时");
        } else if (bean.getWorkSum31() == 0) {
            holder.tv_33.setText(bean.getWorkSum32() + "分钟");
        } else {
            holder.tv_33.setText(bean.getWorkSum31() + "小时" + bean.getWorkSum32() + "分钟");
        }
        if (bean.getWorkSum91() == 0 & bean.getWorkSum92() == 0) {
            holder.tv_40.setText("");
        } else if (bean.getWorkSum92() == 0) {
            holder.tv_40.setText(bean.getWorkSum91() + "小时");
        } else if (bean.getWorkSum91() == 0) {
            holder.tv_40.setText(bean.getWorkSum92() + "分钟");
        } else {
            holder.tv_40.setText(bean.getWorkSum91() + "小时" + bean.getWorkSum92() + "分钟");
        }
        // workSum8 and workSum10 are plain minute counts that stay blank when zero, so 15 shows as
        // 15分钟.
        if (bean.getWorkSum8() == 0) {
            holder.tv_34.setText("");
        } else {
            holder.tv_34.setText(bean.getWorkSum8() + "分钟");
        }
        if (bean.getWorkSum10() == 0) {
            holder.tv_41.setText("");
        } else {
            holder.tv_41.setText(bean.getWorkSum10() + "分钟");
        }
        if (bean.getWorkSum41() == 0 & bean.getWorkSum42() == 0) {
            holder.tv_35.setText("");
        } else if (bean.getWorkSum42() == 0) {
            holder.tv_35.setText(bean.getWorkSum41() + "小时");
        } else if (bean.getWorkSum41() == 0) {
            holder.tv_35.setText(bean.getWorkSum42() + "分钟");
        } else {
            holder.tv_35.setText(bean.getWorkSum41() + "小时" + bean.getWorkSum42() + "分钟");
        }
        if (bean.getWorkSum21() == 0 & bean.getWorkSum22() == 0) {
            holder.tv_36.setText("");
        } else if (bean.getWorkSum22() == 0) {
            holder.tv_36.setText(bean.getWorkSum21() + "小时");
        } else if (bean.getWorkSum21() == 0) {
            holder.tv_36.setText(bean.getWorkSum22() + "分钟");
        } else {
            holder.tv_36.setText(bean.getWorkSum21() + "小时" + bean.getWorkSum22() + "分钟");
        }
        if (bean.getWorkSum71() == 0 & bean.getWorkSum72() == 0) {
            holder.tv_37.setText("");
        } else if (bean.getWorkSum72() == 0) {
            holder.tv_37.setText(bean.getWorkSum71() + "小时");
        } else if (bean.getWorkSum71() == 0) {
            holder.tv_37.setText(bean.getWorkSum72() + "分钟");
        } else {
            holder.tv_37.setText(bean.getWorkSum71() + "小时" + bean.getWorkSum72() + "分钟");
        }
        if (bean.getWorkSum51() == 0 & bean.getWorkSum52() == 0) {
            holder.tv_38.setText("");
        } else if (bean.getWorkSum52() == 0) {
            holder.tv_38.setText(bean.getWorkSum51() + "小时");
        } else if (bean.getWorkSum51() == 0) {
            holder.tv_38.setText(bean.getWorkSum52() + "分钟");
        } else {
            holder.tv_38.setText(bean.getWorkSum51() + "小时" + bean.getWorkSum52() + "分钟");
        }

        // workSum6 is shown as a count with the 总数: prefix rather than as a time, for example
        // 总数:12, and stays blank when zero.
        if (bean.getWorkSum6() == 0) {
            holder.tv_39.setText("");
        } else {
            holder.tv_39.setText("总数:" + bean.getWorkSum6());
        }

        // This column is shown only when Daka is positive, so a negative value hides it. The other
        // column flags below show their cells for any nonzero value, including negatives.
        if (AppContext.Daka > 0) {
            holder.ly_31.setVisibility(View.VISIBLE);
            holder.xian31.setVisibility(View.VISIBLE);
        } else {
            holder.ly_31.setVisibility(View.GONE);
            holder.xian31.setVisibility(View.GONE);
        }

        // The flags are read from AppContext on every getView call, so a change takes effect on
        // rows as they are redrawn. Each flag toggles a cell together with its matching xian
        // divider, and for tv_32 and tv_39 also their FrameLayout.
        if (AppContext.Chuqin != 0) {
            holder.tv_32.setVisibility(View.VISIBLE);
            holder.xian32.setVisibility(View.VISIBLE);
            holder.fl32.setVisibility(View.VISIBLE);
        } else {
            holder.tv_32.setVisibility(View.GONE);
            holder.xian32.setVisibility(View.GONE);
            holder.fl32.setVisibility(View.GONE);
        }
        if (AppContext.Qingjia != 0) {
            holder.tv_33.setVisibility(View.VISIBLE);
            holder.xian33.setVisibility(View.VISIBLE);
        } else {
            holder.tv_33.setVisibility(View.GONE);
            holder.xian33.setVisibility(View.GONE);
        }
        if (AppContext.kuanggong != 0) {
            holder.tv_40.setVisibility(View.VISIBLE);
            holder.xian40.setVisibility(View.VISIBLE);
        } else {
            holder.tv_40.setVisibility(View.GONE);
            holder.xian40.setVisibility(View.GONE);
        }
        if (AppContext.Chidao != 0) {
            holder.tv_34.setVisibility(View.VISIBLE);
            holder.xian34.setVisibility(View.VISIBLE);
        } else {
            holder.tv_34.setVisibility(View.GONE);
            holder.xian34.setVisibility(View.GONE);
        }
        if (AppContext.ZaoTui != 0) {
            holder.tv_41.setVisibility(View.VISIBLE);
            holder.xian41.setVisibility(View.VISIBLE);
        } else {
            holder.tv_41.setVisibility(View.GONE);
            holder.xian41.setVisibility(View.GONE);
        }
        if (AppContext.Tiaoxiu != 0) {
            holder.tv_35.setVisibility(View.VISIBLE);
            holder.xian35.setVisibility(View.VISIBLE);
        } else {
            holder.tv_35.setVisibility(View.GONE);
            holder.xian35.setVisibility(View.GONE);
        }
        if (AppContext.Jiaban != 0) {
            holder.tv_36.setVisibility(View.VISIBLE);
            holder.xian36.setVisibility(View.VISIBLE);
        } else {
            holder.tv_36.setVisibility(View.GONE);
            holder.xian36.setVisibility(View.GONE);
        }
        if (AppContext.Jiafangjiaban != 0) {
            holder.tv_37.setVisibility(View.VISIBLE);
            holder.xian37.setVisibility(View.VISIBLE);
        } else {
            holder.tv_37.setVisibility(View.GONE);
            holder.xian37.setVisibility(View.GONE);
        }
        if (AppContext.Dinggang != 0) {
            holder.tv_38.setVisibility(View.VISIBLE);
            holder.xian38.setVisibility(View.VISIBLE);
        } else {
            holder.tv_38.setVisibility(View.GONE);
            holder.xian38.setVisibility(View.GONE);
        }
        if (AppContext.Jijian != 0) {
            holder.tv_39.setVisibility(View.VISIBLE);
            holder.xian39.setVisibility(View.VISIBLE);
            holder.fl39.setVisibility(View.VISIBLE);
        } else {
            holder.tv_39.setVisibility(View.GONE);
            holder.xian39.setVisibility(View.GONE);
            holder.fl39.setVisibility(View.GONE);
        }

        // Tapping the ly_31 area reports the user id and row position through click0.
        holder.ly_31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OperMonthClick != null) {
                    OperMonthClick.click0(v, bean.getUserId(), position);

                }
            }
        });
        // The inner position parameter shadows the row position, so pos is used here. click0
        // therefore receives the outer row's position, not the index of the tapped clock record.
        holder.lv_31.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (OperMonthClick != null) {
                    OperMonthClick.click0(view, bean.getUserId(), pos);

                }
            }
        });
        // This final alias of the holder lets the listeners set tags on its views.
        final ViewHolder viewHolder = holder;
        // The bean is stored on the view under R.id.one and read back from v, which is this same
        // tv_32, so the callback receives this row's bean. tv_32 uses click with the position and
        // code 1, matching workSum11/12.
        holder.tv_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsChecked() == 1) {
                    viewHolder.tv_32.setTag(R.id.one, bean);
                    if (OperMonthClick != null) {
                        KaoqinUserList kaoqinUserList = (KaoqinUserList) v.getTag(R.id.one);
                        OperMonthClick.click(v, kaoqinUserList, pos, 1);
                    }
                }
            }
        });
        // Cells that do not pass a row position go through click1. Here tv_33 sends code 3,
        // matching its workSum31/32 source.
        holder.tv_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsChecked() == 1) {
                    viewHolder.tv_33.setTag(R.id.one, bean);
                    if (OperMonthClick != null) {
                        KaoqinUserList kaoqinUserList = (KaoqinUserList) v.getTag(R.id.one);
                        OperMonthClick.click1(v, kaoqinUserList, 3);
                    }
                }
            }
        });
        // tv_40 sends code 9, matching workSum91/92.
        holder.tv_40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsChecked() == 1) {
                    viewHolder.tv_40.setTag(R.id.one, bean);
                    if (OperMonthClick != null) {
                        KaoqinUserList kaoqinUserList = (KaoqinUserList) v.getTag(R.id.one);
                        OperMonthClick.click1(v, kaoqinUserList, 9);
                    }
                }
            }
        });
        // Like tv_32 and tv_41, tv_34 uses click with the position; it sends code 8, matching
        // workSum8.
        holder.tv_34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsChecked() == 1) {
                    viewHolder.tv_34.setTag(R.id.one, bean);
                    if (OperMonthClick != null) {
                        KaoqinUserList kaoqinUserList = (KaoqinUserList) v.getTag(R.id.one);
                        OperMonthClick.click(v, kaoqinUserList, pos, 8);
                    }
                }
            }
        });
        // tv_41 sends the position and code 10, matching workSum10.
        holder.tv_41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsChecked() == 1) {
                    viewHolder.tv_41.setTag(R.id.one, bean);
                    if (OperMonthClick != null) {
                        KaoqinUserList kaoqinUserList = (KaoqinUserList) v.getTag(R.id.one);
                        OperMonthClick.click(v, kaoqinUserList, pos, 10);
                    }
                }
            }
        });

        // tv_35 sends code 4, matching workSum41/42.
        holder.tv_35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsChecked() == 1) {
                    viewHolder.tv_35.setTag(R.id.one, bean);
                    if (OperMonthClick != null) {
                        KaoqinUserList kaoqinUserList = (KaoqinUserList) v.getTag(R.id.one);
                        OperMonthClick.click1(v, kaoqinUserList, 4);
                    }
                }
            }
        });
        // tv_36 sends code 2, matching workSum21/22.
        holder.tv_36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsChecked() == 1) {
                    viewHolder.tv_36.setTag(R.id.one, bean);
                    if (OperMonthClick != null) {
                        KaoqinUserList kaoqinUserList = (KaoqinUserList) v.getTag(R.id.one);
                        OperMonthClick.click1(v, kaoqinUserList, 2);
                    }
                }
            }
        });
        // tv_37 sends code 7, matching workSum71/72.
        holder.tv_37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsChecked() == 1) {
                    viewHolder.tv_37.setTag(R.id.one, bean);
                    if (OperMonthClick != null) {
                        KaoqinUserList kaoqinUserList = (KaoqinUserList) v.getTag(R.id.one);
                        OperMonthClick.click1(v, kaoqinUserList, 7);
                    }
                }
            }
        });
        // tv_38 sends code 5, matching workSum51/52.
        holder.tv_38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsChecked() == 1) {
                    viewHolder.tv_38.setTag(R.id.one, bean);
                    if (OperMonthClick != null) {
                        KaoqinUserList kaoqinUserList = (KaoqinUserList) v.getTag(R.id.one);
                        OperMonthClick.click1(v, kaoqinUserList, 5);
                    }
                }
            }
        });
        // tv_39 sends code 6, matching the workSum6 count.
        holder.tv_39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsChecked() == 1) {
                    viewHolder.tv_39.setTag(R.id.one, bean);
                    if (OperMonthClick != null) {
                        KaoqinUserList kaoqinUserList = (KaoqinUserList) v.getTag(R.id.one);
                        OperMonthClick.click1(v, kaoqinUserList, 6);
                    }
                }
            }
        });
        return view;
    }

    /**
     * Caches the child views found when a row is inflated and is stored in the row view's tag, so
     * recycled rows skip the lookups.
     */
    static final class ViewHolder {
        LinearLayout lin_content;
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
        ImageView img_fj;

    }

    /**
     * Registers the callback used by every cell and list listener; with none set, taps are
     * ignored.
     */
    public void setOperMonthClick(OperMonthClick operMonthClick) {
        this.OperMonthClick = operMonthClick;
    }

    /**
     * Gives static access to the shared selection map, returning whichever map a constructor or
     * setIsSelected set last.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map for all instances.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQGZUserDataAdapter.isSelected = isSelected;
    }

    /**
     * click carries the row bean, its position and a code; click1 carries only the bean and a
     * code; click0 carries the user id and the row position.
     */
    public interface OperMonthClick {
        void click(View v, KaoqinUserList bean, int pos, int tag);

        void click0(View v, int userId, int position);

        void click1(View v, KaoqinUserList bean, int tag);
    }
}
