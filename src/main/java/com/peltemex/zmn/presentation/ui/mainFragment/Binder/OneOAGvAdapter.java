/*
 * Supplies the cells of a second grid menu from MenuList entries through BaseAdapter, with the
 * same reuse pattern as OneGvAdapter. getView recycles a convertView together with its tagged
 * ViewHolder, picks an icon by getDataId, sets the name and may show a badge. Here eight ids carry
 * a badge, each read from its own static counter in AppContext while the cell is drawn, so a
 * changed counter appears only when getView runs again for that cell. A static position-to-flag
 * map, reset to false for each position on construction, is exposed through static accessors and
 * shared by every instance.
 */
package com.peltemex.zmn.presentation.ui.mainFragment.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.MenuList;

import java.util.HashMap;
import java.util.List;

public class OneOAGvAdapter extends BaseAdapter {

    private Context mContext;
    private List<MenuList> menuList;
    /**
     * Static and separate from OneGvAdapter's map; each new OneOAGvAdapter replaces it.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public OneOAGvAdapter(Context mContext, List<MenuList> menuList) {
        this.mContext = mContext;
        this.menuList = menuList;
        isSelected = new HashMap<Integer, Boolean>();
        // Depends on isSelected being assigned just before; a menu list of size n yields keys 0 to
        // n-1, all false.
        initDate();

    }

    //初始化isSelected的方法
    private void initDate() {
        for (int i = 0; i < menuList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int i) {
        return menuList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MenuList item = menuList.get(i);
        ViewHolder holder = null;
        LayoutInflater minflater = LayoutInflater.from(mContext);
        // A holder is created only for newly inflated views; recycled views reuse the one already
        // stored in their tag.
        if (view == null) {
            view = minflater.inflate(R.layout.item_fragment_one, null);
            holder = new ViewHolder();
            holder.mImg = view.findViewById(R.id.logo_img);
            holder.mCount = view.findViewById(R.id.tv_count);
            holder.mName = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            //重新绑定
            holder = (ViewHolder) view.getTag();
        }
        // The badge is reset before branching, so non-badge ids and the final else leave it hidden
        // even when the recycled view had shown a count.
        holder.mCount.setVisibility(View.GONE);
        // Branches test 11, 14, 12, 13, 10, 17, 15 and 16 out of numeric order. Each compares
        // against a different value, so the order does not change which branch runs.
        if (item.getDataId() == 11) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_clock).into(holder.mImg);
            holder.mName.setText(item.getName());
            // Every counted id here uses the same thresholds: 0 hides the badge, 1 to 99 shows the
            // number (7 shows 7), and above 99 shows 99+ (240 shows 99+).
            if (AppContext.bukaCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.bukaCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.bukaCount);
            }
        } else if (item.getDataId() == 14) {//日志
            Glide.with(mContext).asBitmap().load(R.mipmap.m_rz).into(holder.mImg);
            holder.mName.setText(item.getName());
            if (AppContext.reportLogCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.reportLogCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.reportLogCount);
            }
        } else if (item.getDataId() == 12) {//我的请假
            Glide.with(mContext).asBitmap().load(R.mipmap.m_qj).into(holder.mImg);
            holder.mName.setText(item.getName());
            if (AppContext.woQingjiaCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.woQingjiaCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.woQingjiaCount);
            }
        } else if (item.getDataId() == 13) {//我的报销
            Glide.with(mContext).asBitmap().load(R.mipmap.m_bx).into(holder.mImg);
            holder.mName.setText(item.getName());
            if (AppContext.feeCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.feeCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.feeCount);
            }
        } else if (item.getDataId() == 10) {//审核
            Glide.with(mContext).asBitmap().load(R.mipmap.m_sh).into(holder.mImg);
            holder.mName.setText(item.getName());
            if (AppContext.shenheCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.shenheCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.shenheCount);
            }
        } else if (item.getDataId() == 17) {//签呈
            Glide.with(mContext).asBitmap().load(R.mipmap.m_qp).into(holder.mImg);
            holder.mName.setText(item.getName());
            if (AppContext.qpCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.qpCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.qpCount);
            }
        } else if (item.getDataId() == 15) {//培训
            Glide.with(mContext).asBitmap().load(R.mipmap.m_px).into(holder.mImg);
            holder.mName.setText(item.getName());
            if (AppContext.peixunCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.peixunCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.peixunCount);
            }
        } else if (item.getDataId() == 16) {//公告
            Glide.with(mContext).asBitmap().load(R.mipmap.m_gg).into(holder.mImg);
            holder.mName.setText(item.getName());
            if (AppContext.noticeCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.noticeCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.noticeCount);
            }
        } else if (item.getDataId() == 18) {//ocr
            Glide.with(mContext).asBitmap().load(R.mipmap.m_ocr).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 19) {//help
            Glide.with(mContext).asBitmap().load(R.mipmap.m_help).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 29 || item.getDataId() == 74) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_my_salary).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else {
            Glide.with(mContext).clear(holder.mImg);
            holder.mName.setText(item.getName());
        }

        return view;
    }

    /**
     * Caches the three child views so that recycled cells skip findViewById.
     */
    class ViewHolder {
        private ImageView mImg;
        private TextView mName;
        private TextView mCount;
    }

    /**
     * Hands out the shared static map directly, so edits by a caller are visible to every
     * instance.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Swapping the map affects all instances until the next constructor call resets it.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        OneOAGvAdapter.isSelected = isSelected;
    }

}
