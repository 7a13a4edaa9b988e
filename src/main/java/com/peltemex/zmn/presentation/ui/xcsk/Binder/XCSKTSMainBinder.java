/*
 * Binds DataList records to RecyclerView rows for a multi-type list adapter. It shows a numbered,
 * colour-coded status, labelled location, type, person and time, plus an optional nested image
 * list. onCreateViewHolder inflates the row, and onBindViewHolder hands each record to bindData on
 * a holder whose fields ButterKnife filled at construction. A click on the row's base layout
 * passes the record to the listener registered through setOperTsClickListener.
 */
package com.peltemex.zmn.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ImgList;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class XCSKTSMainBinder extends ItemViewBinder<DataList,XCSKTSMainBinder.ViewHolder> {

	/**
	 * Read on each click rather than at bind time, so a listener set after rows are bound still
	 * receives clicks.
	 */
	private OperTsClickListener operTsClickListener;
	/**
	 * Shared by all holders of this binder and replaced on each bind that has images.
	 */
	private ArrayList<ItemEntity> itemEntities;

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// attachToRoot is false because the RecyclerView attaches the row; parent still supplies
		// layout params.
		View root = inflater.inflate(R.layout.item_xcsk_tousu_main, parent, false);
		return new ViewHolder(root);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
		holder.bindData(item);
	}

	public class ViewHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.tousu_btn_base)
		LinearLayout mBase;
		@BindView(R.id.tv_oddNum)
		TextView tv_oddNum;
		@BindView(R.id.tv_statusStr)
		TextView tv_statusStr;
		@BindView(R.id.imgListview)
		ListView mImgListview;
		@BindView(R.id.tv_address)
		TextView tv_address;
		@BindView(R.id.tv_typeName)
		TextView tv_typeName;
		@BindView(R.id.tv_name)
		TextView tv_name;
		@BindView(R.id.tv_timeStr)
		TextView tv_timeStr;
		private Context mContext;
		public ViewHolder(View itemView) {
			super(itemView);
			mContext = itemView.getContext();
			ButterKnife.bind(this, itemView);
		}

		public void bindData(final DataList item){
			tv_oddNum.setText("单号："+item.getOddNum());
			tv_statusStr.setText(item.getStatusStr());
			// Status 1 shows red and status 2 shows the gray_line2 colour; any other value,
			// including 0 or negatives, falls back to black_1f. Every branch sets a colour, so a
			// recycled holder never keeps the previous record's colour.
			if (item.getStatus() == 1){
				tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.red));
			}else if (item.getStatus() == 2){
				tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
			}else {
				tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.black_1f));
			}
			tv_address.setText("位置："+item.getAddress());
			tv_typeName.setText("投诉类型："+item.getTypeName());
			tv_name.setText("投诉人："+item.getName());
			tv_timeStr.setText(item.getTimeStr());
			List<ImgList> itempics  =  item.getImgList();
			// getImgList must not return null here. Index i of both lists holds the first and
			// second image strings of the same entry.
			if (itempics.size()>0){//设置listview 的图片  linearlayout
				mImgListview.setVisibility(View.VISIBLE);
				itemEntities = new ArrayList<ItemEntity>();
				ArrayList<String> list = new ArrayList<String>();
				ArrayList<String> list2 = new ArrayList<String>();
				for (int i = 0; i < itempics.size(); i++)
				{
					list.add(itempics.get(i).getImg1());
					list2.add(itempics.get(i).getImg2());
				}
				// Passes 4 and the current width divided by 4 with integer division, e.g. 480
				// pixels gives 120; an unmeasured view gives 0.
				ItemEntity shequName = new ItemEntity("", "", "", 4,
						mImgListview.getWidth() / 4, 1, list,list2);
				itemEntities.add(shequName);
				mImgListview.setAdapter(new ListItemAdapter(mContext, itemEntities));
			}else {
				// Collapses the list for records without images so a recycled holder shows none of
				// the previous record's images.
				mImgListview.setVisibility(View.GONE);
			}

			// A new listener on each bind captures the current item, so a recycled holder reports
			// the record it now shows.
			mBase.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tag goes on mBase, which is the clicked view v, so the getTag on v below
					// reads back this same item.
					mBase.setTag(R.id.one,item);
					// Without a registered listener the click does nothing.
					if (operTsClickListener!= null){
						DataList item = (DataList) v.getTag(R.id.one);
						operTsClickListener.onDetail(v,item);
					}


				}
			});
		}
	}

	public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
		this.operTsClickListener = operTsClickListener;
	}

	/**
	 * Implemented by the host screen; row clicks in bindData call onDetail with the clicked view
	 * and its record.
	 */
	public interface OperTsClickListener {
		void onAdd(View view, DataList item);
		void onDetail(View view, DataList item);

	}
}
