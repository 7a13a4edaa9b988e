/*
 * Adapts a list of bitmaps to an AdapterView, showing each one in the ImageView of the img_adapter
 * layout. getView inflates a row only when no recycled view is passed in. It stores the holder in
 * the view's tag, so a recycled row skips findViewById. The list is kept as passed, not copied.
 */
package com.peltemex.zmn.presentation.ui.linshigong.Binder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.peltemex.zmn.R;

import java.util.List;

public class Photodaapter extends BaseAdapter {
    private List<Bitmap> mlist;
    private LayoutInflater minflater;
    public Photodaapter(Context mcontext, List<Bitmap> mlist){
        this.mlist=mlist;
        minflater = LayoutInflater.from(mcontext);

    }
    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VIewHolder holder=null;
        if(convertView==null){
            holder=new VIewHolder();
            // Inflated without a parent, so the row is not attached here; the AdapterView adds the
            // returned view itself.
            convertView=minflater.inflate(R.layout.img_adapter,null);
            holder.img_item=convertView.findViewById(R.id.iv_image) ;
            convertView.setTag(holder);
        }else{
            holder=(VIewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so a reused view always shows the bitmap for its
        // current position.
        holder.img_item.setImageBitmap(mlist.get(position));
        return convertView;
    }

    class VIewHolder{
        ImageView img_item;

    }
}
