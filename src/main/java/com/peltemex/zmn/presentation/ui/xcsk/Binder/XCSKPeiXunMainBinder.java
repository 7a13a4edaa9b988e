/*
 * Binds DataList records to RecyclerView rows for a multi-type list adapter. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder passes each record to the holder's bindData.
 * ButterKnife fills the holder's annotated fields from their IDs when the holder is built.
 * bindData then writes labelled texts and, when the record has images, sets a nested ListView
 * built from two parallel image-string lists.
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

public class XCSKPeiXunMainBinder extends ItemViewBinder<DataList,XCSKPeiXunMainBinder.ViewHolder> {

	private OperTsClickListener operTsClickListener;
	/**
	 * Belongs to the binder, not a holder, so all holders share it, and each bind with images
	 * replaces it.
	 */
	private ArrayList<ItemEntity> itemEntities;

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// attachToRoot is false because the RecyclerView attaches the row itself; parent still
		// supplies the layout params.
		View root = inflater.inflate(R.layout.item_xcsk_peixun_main, parent, false);
		return new ViewHolder(root);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
		holder.bindData(item);
	}

	public class ViewHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.peixun_btn_base)
		LinearLayout mBase;
		@BindView(R.id.tv_dateStr)
		TextView tv_dateStr;
		@BindView(R.id.tv_typeName)
		TextView tv_typeName;
		@BindView(R.id.imgListview)
		ListView mImgListview;
		@BindView(R.id.tv_desc)
		TextView tv_desc;
		@BindView(R.id.tv_address)
		TextView tv_address;
		@BindView(R.id.tv_factSum)
		TextView tv_factSum;
		@BindView(R.id.tv_timeStr)
		TextView tv_timeStr;

		private Context mContext;
		public ViewHolder(View itemView) {
			super(itemView);
			mContext = itemView.getContext();
			// Runs after super so itemView is set; it fills every @BindView field above, and
			// bindData relies on them being non-null.
			ButterKnife.bind(this, itemView);
		}

		public void bindData(DataList item){
			// Date and weekday are joined with no separator, while the time line below puts a
			// full-width space between name and time.
			tv_dateStr.setText(item.getDateStr()+item.getWeeks());
			tv_typeName.setText(item.getTypeName());
			tv_desc.setText("培训说明："+item.getDesc());
			tv_address.setText("GPS："+item.getAddress());
			tv_factSum.setText("参培人数："+item.getFactSum()+"人");
			tv_timeStr.setText(item.getName()+"　"+item.getTimeStr());
			List<ImgList> itempics  =  item.getImgList();
			// getImgList must not return null here. Each entry adds its first and second image
			// strings at the same index of the two lists.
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
				// The width is read at bind time and divided by 3 with integer division, e.g. 600
				// pixels gives 200; before layout it is 0.
				ItemEntity shequName = new ItemEntity("", "", "", 3,
						mImgListview.getWidth() / 3, 1, list,list2);
				itemEntities.add(shequName);
				mImgListview.setAdapter(new ListItemAdapter(mContext, itemEntities));
			}else {
				// Hiding the list on records without images stops a recycled holder from showing
				// the images of the record it showed before.
				mImgListview.setVisibility(View.GONE);
			}

		}
	}

	public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
		this.operTsClickListener = operTsClickListener;
	}

	public interface OperTsClickListener {
	}
}
