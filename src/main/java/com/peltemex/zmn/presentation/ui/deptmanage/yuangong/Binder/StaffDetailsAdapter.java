/*
 * Renders one row per ConfigList entry of a staff detail form, each with a name, a required marker
 * and an edit button. Type 1 entries list their ItemList values in a nested StaffOtherAdapter.
 * Every other type turns the items' img1 and img2 URLs into a single ItemEntity, shown by a nested
 * ListItemAdapter as an image grid. Taps on the edit and photo buttons go to the operStaffPhoClick
 * listener, with the row's ConfigList passed through the tapped view's R.id.one tag. Each
 * constructor resets the static isSelected map for every index, and all instances share it.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ConfigList;
import com.peltemex.zmn.model.ItemList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class StaffDetailsAdapter extends BaseAdapter{

	private Context mContext;
	private List<ConfigList> configList;
	/**
	 * Replaced with a new StaffOtherAdapter each time a type 1 row is bound, so it refers to the
	 * most recently bound one.
	 */
	private StaffOtherAdapter staffOtherAdapter;
	private operStaffPhoClick operStaffPhoClick;
	private static HashMap<Integer, Boolean> isSelected;
	/**
	 * Rebuilt on each bind of a non-type-1 entry with items, so it holds only the entity of the
	 * last such row.
	 */
	private ArrayList<ItemEntity> itemEntities;

	public StaffDetailsAdapter(Context mContext,List<ConfigList> configList) {
		super();
		this.mContext = mContext;
		this.configList = configList;
		isSelected = new HashMap<>();
		initDate();
	}

	private void initDate(){
		for (int i = 0; i < configList.size(); i++) {
			getIsSelected().put(i, false);
		}
	}

	@Override
	public int getCount() {
		return configList.size();
	}

	@Override
	public Object getItem(int position) {
		return configList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final ConfigList config = configList.get(position);
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_staff_details, null);
			holder = new ViewHolder();
			holder.ly_title = (LinearLayout)convertView.findViewById(R.id.ly_title);
			holder.xxImg = (ImageView)convertView.findViewById(R.id.xx_img);
			holder.mName = (TextView)convertView.findViewById(R.id.staff_tv_name);
			holder.mEditBtn = (ImageView)convertView.findViewById(R.id.staff_btn_edit_img);
			holder.mLyPho = (LinearLayout)convertView.findViewById(R.id.staff_ly_pho);
			holder.mBtnPho = (ImageView)convertView.findViewById(R.id.staff_btn_pho);
			holder.mLvOther = (ListView4ScrollView)convertView.findViewById(R.id.staff_lv_other);
			holder.mLvCard = (ListView4ScrollView) convertView.findViewById(R.id.staff_lv_card);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.mName.setText(config.getName());
		// Only the value 1 shows the marker; INVISIBLE still reserves the marker's space, unlike
		// GONE.
		if (config.getIsMust() == 1){
			holder.xxImg.setVisibility(View.VISIBLE);
		}else {
			holder.xxImg.setVisibility(View.INVISIBLE);
		}

		// A new list on every bind, so nested adapters of different rows never share item data.
		final List<ItemList> itemList = new ArrayList<>();
		if (config.getType() == 1){
			holder.mLvCard.setVisibility(View.GONE);
			// mLyPho is set GONE on every path through getView, for both type 1 and other types.
			holder.mLyPho.setVisibility(View.GONE);
			if (config.getIsAllowEdit() == 1){
				holder.mEditBtn.setVisibility(View.VISIBLE);
			}else {
				holder.mEditBtn.setVisibility(View.GONE);
			}
			staffOtherAdapter = new StaffOtherAdapter(mContext,itemList);
			itemList.clear();
			if (config.getItemList() != null){
				if (config.getItemList().size()>0){
					// The title and nested list appear only when the entry has at least one item;
					// a null or empty item list hides both.
					holder.ly_title.setVisibility(View.VISIBLE);
					holder.mLvOther.setVisibility(View.VISIBLE);
					itemList.addAll(config.getItemList());
					holder.mLvOther.setAdapter(staffOtherAdapter);
					staffOtherAdapter.notifyDataSetChanged();
				}else {
					holder.ly_title.setVisibility(View.GONE);
					holder.mLvOther.setVisibility(View.GONE);
				}
			}else {
				holder.ly_title.setVisibility(View.GONE);
				holder.mLvOther.setVisibility(View.GONE);
			}

		}else {
			// Entries other than type 1 always show the title and never the text list.
			holder.ly_title.setVisibility(View.VISIBLE);
			holder.mLvOther.setVisibility(View.GONE);
			itemList.clear();
			if (config.getItemList() == null || config.getItemList().size() ==0){
				holder.mLvCard.setVisibility(View.GONE);
				holder.mLyPho.setVisibility(View.GONE);
				// Hidden first, then shown again when isAllowEdit is 1, so an entry with no items
				// still offers the edit button.
				holder.mEditBtn.setVisibility(View.GONE);
				if (config.getIsAllowEdit() == 1){
					holder.mEditBtn.setVisibility(View.VISIBLE);
				}
			}else {
				itemList.addAll(config.getItemList());
					holder.mLyPho.setVisibility(View.GONE);
					if (config.getIsAllowEdit() == 1){
						holder.mEditBtn.setVisibility(View.VISIBLE);
					}else {
						holder.mEditBtn.setVisibility(View.GONE);
					}

						holder.mLvCard.setVisibility(View.VISIBLE);
						itemEntities = new ArrayList<ItemEntity>();
						ArrayList<String> imageUrls = new ArrayList<>();
						ArrayList<String> bigImageUrls = new ArrayList<>();
						for (int i = 0; i<itemList.size(); i++){
							imageUrls.add(itemList.get(i).getImg1());
							bigImageUrls.add(itemList.get(i).getImg2());
						}
						// Four columns with cell size (width - 100) / 4; a list 500 pixels wide
						// gives (500 - 100) / 4 = 100.
						ItemEntity itemEntity = new ItemEntity("", "", "", 4, (holder.mLvCard.getWidth()-100)/4, 0, imageUrls, bigImageUrls);
						itemEntities.add(itemEntity);
						holder.mLvCard.setAdapter(new ListItemAdapter(mContext, itemEntities));
			}



		}
		// The holder is copied into a new local for the anonymous listeners. Listeners are
		// replaced on every bind, so a recycled row acts on its current config.
		ViewHolder finalHolder = holder;
		holder.mEditBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The config is stored in the button's R.id.one tag and read back from v, the same
				// button. Type 1 calls onText whatever isAllowEdit holds; other types call onPho
				// only when isAllowEdit is 1.
				if (config.getType() == 1){
					finalHolder.mEditBtn.setTag(R.id.one,config);
					if (operStaffPhoClick!= null) {
						ConfigList list = (ConfigList) v.getTag(R.id.one);
						operStaffPhoClick.onText(v, list);
					}
				}else {
					if (config.getIsAllowEdit() == 1){
						finalHolder.mEditBtn.setTag(R.id.one,config);
						if (operStaffPhoClick!= null) {
							ConfigList list = (ConfigList) v.getTag(R.id.one);
							operStaffPhoClick.onPho(v, list);
						}
					}
				}

			}
		});

		holder.mBtnPho.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports onPho for any type, but only for entries whose isAllowEdit is 1.
				if (config.getIsAllowEdit() == 1){
					finalHolder.mBtnPho.setTag(R.id.one,config);
					if (operStaffPhoClick!= null) {
						ConfigList list = (ConfigList) v.getTag(R.id.one);
						operStaffPhoClick.onPho(v, list);
					}
				}

			}
		});

		return convertView;
	}

	public void setoperStaffPhoClick(operStaffPhoClick click){
		operStaffPhoClick = click;
	}


	public interface operStaffPhoClick{
		public void onText(View v, ConfigList config);
		public void onPho(View v, ConfigList config);
	}

	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		StaffDetailsAdapter.isSelected = isSelected;
	}

	class ViewHolder {
		LinearLayout ly_title;
		ImageView xxImg;
		TextView mName;
		ImageView mEditBtn;
		LinearLayout mLyPho;
		ImageView mBtnPho;
		ListView4ScrollView mLvOther;
		ListView4ScrollView mLvCard;

	}

}
