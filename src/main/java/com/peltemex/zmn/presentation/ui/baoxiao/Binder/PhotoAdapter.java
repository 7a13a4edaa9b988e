/*
 * Grid adapter over a list of image path strings. Each row loads its path with Glide and wires the
 * delete button to the listener set through setoperShowPhotoClick. The adapter itself never
 * removes a path from the list; the listener's owner is left to change the list and refresh. With
 * no listener set, tapping delete does nothing.
 */
package com.peltemex.zmn.presentation.ui.baoxiao.Binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;

import java.util.List;

/**
 * Grid of picked photos (local paths or image URLs); each photo's delete button hands its path to
 * operShowPhotoClick.DelClick.
 */
public class PhotoAdapter extends BaseAdapter {

    private Activity mContext;
    private List<String> imagePaths;
    private operShowPhotoClick operShowPhotoClick;

    public PhotoAdapter(Activity mContext, List<String> imagePaths) {
        this.mContext = mContext;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Final so that the delete lambda below captures this row's path, not whatever path the
        // recycled view shows later.
        final String path = imagePaths.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_photo_del, null);
            holder = new ViewHolder();
            holder.mImg = convertView.findViewById(R.id.img_pho);
            holder.mDel = convertView.findViewById(R.id.btn_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide is called on every bind, recycled or not, so a reused view shows this path's image
        // instead of the previous one.
        Glide.with(mContext).load(path).into(holder.mImg);
        // A new listener replaces the old one on each bind, so a recycled delete button reports
        // the path it currently shows.
        holder.mDel.setOnClickListener(v -> {
            // The listener is read at click time, so one set after the grid is already shown still
            // takes effect.
            if (operShowPhotoClick != null) {
                operShowPhotoClick.DelClick(v, path);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView mImg;
        ImageView mDel;
    }

    public void setoperShowPhotoClick(operShowPhotoClick operShowPhotoClick) {
        this.operShowPhotoClick = operShowPhotoClick;
    }

    /**
     * Receives the tapped view and the path of the photo to delete.
     */
    public interface operShowPhotoClick {
        void DelClick(View view, String path);
    }
}
