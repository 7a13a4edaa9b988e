/*
 * Turns a list of KaoqinUserList entries into list rows, one per entry. Each row holds a nested
 * list of clock records and a line of cells showing hour-and-minute totals, minute counts, a count
 * and a money amount. getView inflates a row or reuses one through a ViewHolder, then fills the
 * text from the bean's getters. It then shows or hides each cell and its xian divider according to
 * static flags on AppContext, so those flags must be set before the list draws. Taps on the cells
 * go to a listener set with setOperMonthClick, with a fixed kind code for each cell, and a static
 * position-to-boolean map is filled with false for the starting entries.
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

public class KQMUserMonthDataAdapter extends BaseAdapter {

    /**
     * Used both to inflate row layouts and to resolve the color resources applied to the clock
     * block background.
     */
    private Context mContext;
    /**
     * Backing data read by getCount, getItem and getView. It is only the caller's list reference,
     * and updateListView replaces it.
     */
    private List<KaoqinUserList> list;
    /**
     * Listener for cell taps. It stays null until setOperMonthClick is called, and every handler
     * checks it, so taps before then do nothing.
     */
    private KQMUserMonthDataAdapter.OperMonthClick OperMonthClick;
    /**
     * Overwritten on every getView call with a new adapter for the row being bound, so it only
     * ever refers to the most recently bound row's clock records.
     */
    private DakaRecordAdapter dakaRecordAdapter;
    /**
     * Static, so one map is shared by all instances of this adapter. Each constructor call
     * replaces whatever map an earlier instance created.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public KQMUserMonthDataAdapter(Context context, List<KaoqinUserList> mlist) {
        mContext = context;
        list = mlist;

        // The map must exist before initDate runs, because initDate writes into it through
        // getIsSelected.
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // Puts one false entry per index of the starting list; a list of 3 gives keys 0, 1 and 2,
        // all false. This runs only from the constructor, so updateListView leaves the keys as
        // they were.
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
    }


    /**
     * data reload
     *
     * @param lists List
     */
    public void updateListView(List<KaoqinUserList> lists) {
        // Keeps the given reference rather than copying it. notifyDataSetChanged makes the host
        // view call getCount and getView again for the new data.
        list = lists;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // 返回数据总数
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // 获取单个数据项
        return list.get(position);
    }

    /**
     * The position doubles as the id, so an id refers to a slot rather than to a particular entry
     * once updateListView swaps the data.
     */
    @Override
    public long getItemId(int position) {
        // 获取单个数据项的ID
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // The bean is read before the reuse check. The position must be below list.size(), or
        // List.get throws.
        final KaoqinUserList bean = list.get(position);

        // A null convertView means no row is available for reuse, so the layout is inflated and
        // every child view is looked up once and cached in a new holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so the row's root layout parameters from the XML are not
            // applied against the ListView.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.kq_user_listview_concent, null);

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

            viewHolder.xian31 = (View) convertView.findViewById(R.id.xian31);
            viewHolder.xian32 = (View) convertView.findViewById(R.id.xian32);
            viewHolder.xian33 = (View) convertView.findViewById(R.id.xian33);
            viewHolder.xian34 = (View) convertView.findViewById(R.id.xian34);
            viewHolder.xian35 = (View) convertView.findViewById(R.id.xian35);
            viewHolder.xian36 = (View) convertView.findViewById(R.id.xian36);
            viewHolder.xian37 = (View) convertView.findViewById(R.id.xian37);
            viewHolder.xian38 = (View) convertView.findViewById(R.id.xian38);
            viewHolder.xian39 = (View) convertView.findViewById(R.id.xian39);

            viewHolder.xian40 = (View) convertView.findViewById(R.id.xian40);
            viewHolder.xian41 = (View) convertView.findViewById(R.id.xian41);
            viewHolder.xian42 = (View) convertView.findViewById(R.id.xian42);

            viewHolder.img_sr = (ImageView) convertView.findViewById(R.id.img_sr);
            viewHolder.fl32 = (FrameLayout) convertView.findViewById(R.id.fl32);
            viewHolder.img_tis = (ImageView) convertView.findViewById(R.id.img_tis);
            viewHolder.fl39 = (FrameLayout) convertView.findViewById(R.id.fl39);

            viewHolder.img_fj = (ImageView) convertView.findViewById(R.id.img_fj);

            // The holder is stored on the row itself so that the reuse branch can fetch it instead
            // of repeating every findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // The nested adapter wraps this same list object, so the addAll below is seen by it. The
        // order is: create the adapter over the empty list, fill the list, attach the adapter,
        // then notify.
        List<ClockList> clockLists = new ArrayList<ClockList>();
        dakaRecordAdapter = new DakaRecordAdapter(mContext, clockLists);

        // Only a value of exactly 1 shows the img_fj icon. Both branches set the visibility
        // because rows are reused, and a reused row would otherwise keep the previous bean's icon
        // state.
        if (bean.getHasRemark() == 1) {
            viewHolder.img_fj.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img_fj.setVisibility(View.GONE);
        }


        /** clock records */
        if (bean.getClockList() != null) {
            // temp1 becomes 1 if at least one clock record has a non-empty color value. For colors
            // "", null and "a" it ends at 1 and the block turns corn_silk. For an empty list it
            // stays 0, the block is white, but the nested list is still shown.
            int temp1 = 0;
            for (int i = 0; i < bean.getClockList().size(); i++) {
                if (!TextUtils.isEmpty(bean.getClockList().get(i).getColorValue())) {
                    temp1 = 1;
                }
            }
            if (temp1 > 0) {
                viewHolder.ly_31.setBackgroundColor(mContext.getResources().getColor(R.color.corn_silk));
            } else
                viewHolder.ly_31.setBackgroundColor(mContext.getResources().getColor(R.color.white));


            // The nested list is visible whenever the clock list is non-null, even when it holds
            // no records.
            viewHolder.lv_31.setVisibility(View.VISIBLE);
            clockLists.addAll(bean.getClockList());
            viewHolder.lv_31.setAdapter(dakaRecordAdapter);
            dakaRecordAdapter.notifyDataSetChanged();
        } else {
            // INVISIBLE keeps the nested list's space in the layout, unlike GONE. The white
            // background is set again here because a reused row may still carry corn_silk.
            viewHolder.lv_31.setVisibility(View.INVISIBLE);
            viewHolder.ly_31.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }


        /**data text*/
        if (bean.getWorkSum11() == 0 && bean.getWorkSum12() == 0) {
            // This is the only pair where both zeros can still show text. If getHasKaoqin is
            // non-zero the cell reads "0小时"; if it is 0 the cell is blank.
            if (bean.getHasKaoqin() == 0) {
                viewHolder.tv_32.setText("");
            } else
                viewHolder.tv_32.setText("0小时");
        } else if (bean.getWorkSum12() == 0) {
            // Each pair is a count of hours (小时) and a count of minutes (分钟), and a zero part is
            // left out. For example, 8 and 30 gives "8小时30分钟", 8 and 0 gives "8小时", and 0 and 30
            // gives "30分钟".
            viewHolder.tv_32.setText(bean.getWorkSum11() + "小时");
        } else if (bean.getWorkSum11() == 0) {
            viewHolder.tv_32.setText(bean.getWorkSum12() + "分钟");
        } else {
            viewHolder.tv_32.setText(bean.getWorkSum11() + "小时" + bean.getWorkSum12() + "分钟");
        }

        // Same formatting as the tv_32 pair, except that both values being zero always leaves the
        // cell blank. The same holds for the tv_40, tv_35, tv_36, tv_37 and tv_38 pairs below.
        if (bean.getWorkSum31() == 0 && bean.getWorkSum32() == 0) {
            viewHolder.tv_33.setText("");
        } else if (bean.getWorkSum32() == 0) {
            viewHolder.tv_33.setText(bean.getWorkSum31() + "小时");
        } else if (bean.getWorkSum31() == 0) {
            viewHolder.tv_33.setText(bean.getWorkSum32() + "分钟");
        } else {
            viewHolder.tv_33.setText(bean.getWorkSum31() + "小时" + bean.getWorkSum32() + "分钟");
        }

        if (bean.getWorkSum91() == 0 && bean.getWorkSum92() == 0) {
            viewHolder.tv_40.setText("");
        } else if (bean.getWorkSum92() == 0) {
            viewHolder.tv_40.setText(bean.getWorkSum91() + "小时");
        } else if (bean.getWorkSum91() == 0) {
            viewHolder.tv_40.setText(bean.getWorkSum92() + "分钟");
        } else {
            viewHolder.tv_40.setText(bean.getWorkSum91() + "小时" + bean.getWorkSum92() + "分钟");
        }

        // A single value shown in minutes only, blank when zero. For example, 15 gives "15分钟".
        // tv_41 below follows the same rule.
        if (bean.getWorkSum8() == 0) {
            viewHolder.tv_34.setText("");
        } else {
            viewHolder.tv_34.setText(bean.getWorkSum8() + "分钟");
        }

        if (bean.getWorkSum10() == 0) {
            viewHolder.tv_41.setText("");
        } else {
            viewHolder.tv_41.setText(bean.getWorkSum10() + "分钟");
        }

        if (bean.getWorkSum41() == 0 && bean.getWorkSum42() == 0) {
            viewHolder.tv_35.setText("");
        } else if (bean.getWorkSum42() == 0) {
            viewHolder.tv_35.setText(bean.getWorkSum41() + "小时");
        } else if (bean.getWorkSum41() == 0) {
            viewHolder.tv_35.setText(bean.getWorkSum42() + "分钟");
        } else {
            viewHolder.tv_35.setText(bean.getWorkSum41() + "小时" + bean.getWorkSum42() + "分钟");
        }

        if (bean.getWorkSum21() == 0 && bean.getWorkSum22() == 0) {
            viewHolder.tv_36.setText("");
        } else if (bean.getWorkSum22() == 0) {
            viewHolder.tv_36.setText(bean.getWorkSum21() + "小时");
        } else if (bean.getWorkSum21() == 0) {
            viewHolder.tv_36.setText(bean.getWorkSum22() + "分钟");
        } else {
            viewHolder.tv_36.setText(bean.getWorkSum21() + "小时" + bean.getWorkSum22() + "分钟");
        }

        if (bean.getWorkSum71() == 0 && bean.getWorkSum72() == 0) {
            viewHolder.tv_37.setText("");
        } else if (bean.getWorkSum72() == 0) {
            viewHolder.tv_37.setText(bean.getWorkSum71() + "小时");
        } else if (bean.getWorkSum71() == 0) {
            viewHolder.tv_37.setText(bean.getWorkSum72() + "分钟");
        } else {
            viewHolder.tv_37.setText(bean.getWorkSum71() + "小时" + bean.getWorkSum72() + "分钟");
        }

        if (bean.getWorkSum51() == 0 && bean.getWorkSum52() == 0) {
            viewHolder.tv_38.setText("");
        } else if (bean.getWorkSum52() == 0) {
            viewHolder.tv_38.setText(bean.getWorkSum51() + "小时");
        } else if (bean.getWorkSum51() == 0) {
            viewHolder.tv_38.setText(bean.getWorkSum52() + "分钟");
        } else {
            viewHolder.tv_38.setText(bean.getWorkSum51() + "小时" + bean.getWorkSum52() + "分钟");
        }

        if (bean.getWorkSum6() == 0) {
            viewHolder.tv_39.setText("");
        } else {
            // A count, not a duration, so it is shown after the "总数:" prefix. For example, 12
            // gives "总数:12".
            viewHolder.tv_39.setText("总数:" + bean.getWorkSum6());
        }

        if (bean.getMoney11() == 0) {
            viewHolder.tv_42.setText("");
        } else {
            // The amount is shown with a 元 suffix and left blank when it equals zero.
            viewHolder.tv_42.setText(bean.getMoney11() + "元");
        }


        /** set visible*/
        if (AppContext.Daka > 0) {
            // Daka is tested with > 0 while every other flag below is tested with != 0. So a
            // negative Daka hides the clock block, while a negative value for any other flag shows
            // its cell.
            viewHolder.ly_31.setVisibility(View.VISIBLE);
            viewHolder.xian31.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ly_31.setVisibility(View.GONE);
            viewHolder.xian31.setVisibility(View.GONE);
        }

        if (AppContext.Chuqin != 0) {
            // Each flag toggles its cell together with its xian divider, so hidden columns leave
            // no stray separator. For tv_32 and tv_39, the frames fl32 and fl39 also follow the
            // flag.
            viewHolder.tv_32.setVisibility(View.VISIBLE);
            viewHolder.xian32.setVisibility(View.VISIBLE);
            viewHolder.fl32.setVisibility(View.VISIBLE);
        } else {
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


        /** onclick */
        viewHolder.ly_31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the clock block reports the bean's date string and the row position
                // through click0 rather than the bean itself.
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click0(v, bean.getDateStr(), position);
                }
            }
        });


        viewHolder.lv_31.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // A tap on any clock-record item sends the same click0 as a tap on the block. It
                // passes the outer row position, not the inner index i.
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) view.getTag(R.id.one);
                    OperMonthClick.click0(view, bean.getDateStr(), position);
                }


            }
        });

        /**data click*/
        viewHolder.tv_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set on each tap just before it is read back, so data is the bean this
                // row was last bound to. The listener and bean are replaced on every bind, so a
                // reused row reports its current entry.
                viewHolder.tv_32.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    // tv_32, tv_34 and tv_41 report through click with the row position and kinds
                    // 1, 8 and 10. The other cells use click1, which carries no position.
                    OperMonthClick.click(v, data, position, 1);
                }
            }
        });

        viewHolder.tv_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_33.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    // Kind 3 identifies this cell to the listener. tv_40, tv_35, tv_36, tv_37,
                    // tv_38, tv_39 and tv_42 pass 9, 4, 2, 7, 5, 6 and 11, each code fixed for its
                    // cell.
                    OperMonthClick.click1(v, data, 3);
                }
            }
        });

        viewHolder.tv_40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_40.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, data, 9);
                }
            }
        });

        viewHolder.tv_34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_34.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click(v, data, position, 8);
                }
            }
        });

        viewHolder.tv_41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_41.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click(v, data, position, 10);
                }
            }
        });

        viewHolder.tv_35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_35.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, data, 4);
                }
            }
        });

        viewHolder.tv_36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_36.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, data, 2);
                }
            }
        });

        viewHolder.tv_37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_37.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, data, 7);
                }
            }
        });

        viewHolder.tv_38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_38.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, data, 5);
                }
            }
        });

        viewHolder.tv_39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_39.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, data, 6);
                }
            }
        });

        viewHolder.tv_42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tv_42.setTag(R.id.one, bean);
                if (OperMonthClick != null) {
                    KaoqinUserList data = (KaoqinUserList) v.getTag(R.id.one);
                    OperMonthClick.click1(v, data, 11);
                }
            }
        });

        /** 返回视图对象*/
        return convertView;

    }

    /**
     * Caches child views per inflated row so that binding a reused row costs no lookups. The
     * fields are filled in getView's inflate branch and read on every bind.
     */
    static final class ViewHolder {
        ListView4ScrollView lv_31;
        LinearLayout ly_31;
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
        TextView tv_42;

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
        View xian42;

        ImageView img_sr;
        FrameLayout fl32;
        ImageView img_tis;
        FrameLayout fl39;

        ImageView img_fj;
    }

    /**
     * May be called before or after rows are drawn, because each handler reads the field at tap
     * time rather than at bind time.
     */
    public void setOperMonthClick(KQMUserMonthDataAdapter.OperMonthClick OperMonthClick) {
        this.OperMonthClick = OperMonthClick;
    }

    /**
     * Callbacks for row taps. click carries the row position and a kind code, click1 carries only
     * a kind code, and click0 carries a date string and the row position.
     */
    public interface OperMonthClick {
        void click(View view, KaoqinUserList data, int position, int kind);

        void click1(View view, KaoqinUserList data, int kind);

        void click0(View view, String dateStr, int position);
    }

    /**
     * Returns the shared map itself rather than a copy, so changes made by callers affect every
     * instance.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map for all instances at once. A later constructor call will replace it again.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQMUserMonthDataAdapter.isSelected = isSelected;
    }
}
