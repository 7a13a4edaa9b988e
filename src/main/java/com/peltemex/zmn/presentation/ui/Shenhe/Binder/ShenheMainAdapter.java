/*
 * Feeds an AdapterView with one tile per MenuList entry, each showing an icon, a name and a
 * pending-count badge. getView reuses the given convertView when present and caches its three
 * child views in a ViewHolder stored as the view's tag, so findViewById runs only when a view is
 * first inflated. Entries with dataId from 63 to 73 get their name, badge and an icon loaded
 * through Glide; views for other ids are returned without those updates.
 */
package com.peltemex.zmn.presentation.ui.Shenhe.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;

import java.util.List;

public class ShenheMainAdapter extends BaseAdapter {

    private List<MenuList> menuList;
    /**
     * The context is used both to inflate rows and as the Glide request scope.
     */
    private Context mContext;

    public ShenheMainAdapter(Context context, List<MenuList> menuList) {
        mContext = context;
        this.menuList = menuList;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuList menu = menuList.get(position);

        LayoutInflater from = LayoutInflater.from(mContext);

        ViewHolder holder ;
        if (convertView == null) {
            convertView = from.inflate(R.layout.item_fragment_one, null);
            holder = new ViewHolder();
            holder.mImg = (ImageView) convertView.findViewById(R.id.logo_img);
            holder.mCount = (TextView) convertView.findViewById(R.id.tv_count);
            holder.mName = (TextView) convertView.findViewById(R.id.tv_name);
            // Storing the holder as the tag lets the else branch below recover the cached child
            // views from a recycled view.
            convertView.setTag(holder);

        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        int dataId = menu.getDataId();
        // Only ids 63 to 73 have their name and badge written; the icon chain below covers the
        // same range.
        if (dataId >= 63 && dataId <= 73) {
            int examCount = menu.getExamCount();
            // Badge rules: 0 hides it with GONE so it takes no space, 1 to 99 show the number, and
            // anything above 99 shows "99+". For example, 150 gives "99+" and 42 gives "42".
            if (examCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (examCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                // Concatenating with "" makes a String. Passing the int directly would select
                // setText(int), which treats the number as a string resource id.
                holder.mCount.setText("" + examCount);
            }
            holder.mName.setText(menu.getName());
        }


        // Each id maps to one drawable, loaded as a static bitmap into the cached ImageView; ids
        // 66 and 67 share the same image.
        if (dataId == 63) {

            Glide.with(mContext).asBitmap().load(R.mipmap.sh_staff).into(holder.mImg);

        } else if (dataId == 64) {

            Glide.with(mContext).asBitmap().load(R.mipmap.sh_qj).into(holder.mImg);

        } else if (dataId == 65) {

            Glide.with(mContext).asBitmap().load(R.mipmap.sh_bk).into(holder.mImg);

        } else if (dataId == 66) {

            Glide.with(mContext).asBitmap().load(R.mipmap.sh_kqgz).into(holder.mImg);

        } else if (dataId == 67) {

            Glide.with(mContext).asBitmap().load(R.mipmap.sh_kqgz).into(holder.mImg);

        } else if (dataId == 68) {

            Glide.with(mContext).asBitmap().load(R.mipmap.sh_bx).into(holder.mImg);

        } else if (dataId == 69) {

            Glide.with(mContext).asBitmap().load(R.mipmap.sh_wl).into(holder.mImg);

        } else if (dataId == 70) {

            Glide.with(mContext).asBitmap().load( R.mipmap.sh_wx ).into(holder.mImg);

        } else if (dataId == 71) {

            Glide.with(mContext).asBitmap().load(R.mipmap.sh_qp).into(holder.mImg);

        } else if (dataId == 72) {

            Glide.with(mContext).asBitmap().load( R.mipmap.sh_jiediao ).into(holder.mImg);

        } else if (dataId == 73) {

            Glide.with(mContext).asBitmap().load( R.mipmap.sh_linshigong ).into(holder.mImg);

        }
        return convertView;

    }

    /**
     * Holds a tile's child views so that recycled tiles skip the lookups.
     */
    class ViewHolder{
        private ImageView mImg;
        private TextView mCount;
        private TextView mName;
    }
}
