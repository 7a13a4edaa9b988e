/*
 * Shows a grid of photos from a list of path strings plus one trailing slot, so the count is
 * imagePaths.size()+1: three paths give four cells, the last at position 3. Cells at a path index
 * load the image with Glide. When AppContext.isAllowEditPho is non-zero, they also show a delete
 * button that reports the path through the operShowPhotoClick listener. The trailing cell shows a
 * fixed placeholder image and is visible only in that edit mode. In edit mode, tapping a photo
 * whose path contains "http" opens ImagePagerActivity with all paths and the tapped index.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ImagePagerActivity;

public class ShowPhotoAdapter extends BaseAdapter{
	private Context mContext;
	private List<String> imagePaths;
	private operShowPhotoClick operShowPhotoClick;
	public ShowPhotoAdapter(Context mContext ,List<String> imagePaths) {
		super();
		this.mContext = mContext;
		this.imagePaths = imagePaths;
	}
	@Override
	public int getCount() {
		return imagePaths.size()+1;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_show_photo, null);
			holder = new ViewHolder(convertView,position);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// Rows are recycled across positions, so the position tag set in the ViewHolder
			// constructor is refreshed here.
			holder.img_show.setTag(Integer.valueOf(position));
		}
		// A fresh copy of all paths is built on every call and captured by the click listener,
		// then handed to the pager as an ArrayList extra.
		final ArrayList<String> urls = new ArrayList<>();
		for (int i = 0;i<imagePaths.size();i++){
			urls.add(imagePaths.get(i));
		}
		// Clears any listener left from the row's earlier position, so only a remote photo in edit
		// mode ends up clickable.
		holder.img_show.setOnClickListener(null);
		holder.img_show.setClickable(false);
		if (position<imagePaths.size()) {
			holder.img_show.setVisibility(View.VISIBLE);
			Glide.with(mContext).load(imagePaths.get(position)).into(holder.img_show);
			if(AppContext.isAllowEditPho == 0){
				holder.btn_del.setVisibility(View.GONE);
			}else {
				holder.btn_del.setVisibility(View.VISIBLE);
				if (imagePaths.get(position).indexOf("http")!=-1){
					holder.img_show.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							imageBrower(position,urls);
						}
					});
				}
			}
		}else {
			holder.img_show.setImageResource(R.mipmap.staff_pho);
			holder.btn_del.setVisibility(View.GONE);
			if(AppContext.isAllowEditPho == 0){
				holder.img_show.setVisibility(View.GONE);
			}else {
				holder.img_show.setVisibility(View.VISIBLE);
			}
		}

		// Set on every cell; on the trailing slot the button was made GONE just above, so it
		// cannot be tapped there.
		holder.btn_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (operShowPhotoClick != null){
					operShowPhotoClick.DelClick(v,imagePaths.get(position));
				}
			}
		});
		return convertView;
	}

	class ViewHolder {
		private ImageView img_show ;
		private ImageView btn_del ;
		
		public ViewHolder(View view,int position){
			img_show = (ImageView) view.findViewById(R.id.img_show);
			btn_del = (ImageView) view.findViewById(R.id.btn_del);
			img_show.setTag(Integer.valueOf(position));
		}
	}

	public void setoperShowPhotoClick(operShowPhotoClick click){
		operShowPhotoClick = click;
	}

	public interface operShowPhotoClick{
		public void DelClick(View v, String path);
	}


	/**
	 * The index is the cell position, which lines up with urls because both follow the order of
	 * imagePaths; the activity is started from the adapter's Context.
	 */
	protected void imageBrower(int position, ArrayList<String> urls) {
		Intent intent = new Intent(mContext, ImagePagerActivity.class);
		intent.putExtra("image_urls", urls);
		intent.putExtra("image_index", position);
		mContext.startActivity(intent);
	}
}
