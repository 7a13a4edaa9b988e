/*
 * Renders the cells of a scheduling calendar grid from TaskRegisterList records. A dataId above
 * 100 marks a blank padding cell; any other value is printed as the day number, with a check mark,
 * a rest label or nothing chosen by isChecked. Cells of type 4 get a gray background and all
 * others a white one. Like the other adapter, it keeps a static isSelected map seeded with false
 * for each index at construction.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TaskRegisterList;

import java.util.HashMap;
import java.util.List;

/**
 * 排班日期格子适配器
 *
 * */
public class KQGZPBDateAdapter extends BaseAdapter {

	private Context mContext;
	private List<TaskRegisterList> TaskRegisterLists;
	private OperBMClickClistener operBMClickClistener;
	 /** 
     * 记录每项的选中状态
     */
    private static HashMap<Integer,Boolean> isSelected;

	public KQGZPBDateAdapter(Context context, List<TaskRegisterList> mTaskRegisterLists) {
		this.mContext = context;
		TaskRegisterLists = mTaskRegisterLists;
		isSelected = new HashMap<Integer, Boolean>();  
		 //初始化数据  
         initDate();
	}

	// 初始化isSelected的数据  
	private void initDate(){  
		for(int i=0; i<TaskRegisterLists.size();i++) {  
			getIsSelected().put(i,false);  
		}  
	}  

	
	@Override
	public int getCount() {
		return TaskRegisterLists.size();
	}

	@Override
	public Object getItem(int position) {
		return TaskRegisterLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final TaskRegisterList bean = TaskRegisterLists.get(position);//得到bean
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.kqgz_pb_date, null);
			viewHolder = new ViewHolder();
			viewHolder.ll_gezi = (LinearLayout) convertView.findViewById(R.id.ll_gezi);
			viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.img_y = (ImageView) convertView.findViewById(R.id.img_y);
			viewHolder.tv_xiu = (TextView) convertView.findViewById(R.id.tv_xiu);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// For example, a dataId of 101 gives an empty cell with both markers hidden, while 15
		// shows "15".
		if(bean.getDataId()>100){//说明是空格
			viewHolder.tv_name.setText("");
			viewHolder.img_y.setVisibility(View.GONE);
			viewHolder.tv_xiu.setVisibility(View.GONE);
		}else{//正常日期格子
			viewHolder.tv_name.setText(""+bean.getDataId());
			// isChecked 1 shows the check image, 2 shows the rest text, and any other value hides
			// both. Each branch sets both views, so a recycled cell never keeps an old marker.
			if(bean.getIsChecked()==1){//显示对勾
				viewHolder.tv_xiu.setVisibility(View.GONE);
				viewHolder.img_y.setVisibility(View.VISIBLE);
			}else if(bean.getIsChecked()==2){//表示休息
				viewHolder.img_y.setVisibility(View.GONE);
				viewHolder.tv_xiu.setVisibility(View.VISIBLE);
			}else{//不显示标记
				viewHolder.img_y.setVisibility(View.GONE);
				viewHolder.tv_xiu.setVisibility(View.GONE);
			}
		}
		
		// The background is set in both branches so that a recycled cell does not keep the
		// previous cell's color.
		if(bean.getType()==4){//背景颜色不同
			viewHolder.ll_gezi.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
		}else{
			viewHolder.ll_gezi.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}

		return convertView;
	}

	class ViewHolder {
		LinearLayout ll_gezi;
		TextView tv_name;
		ImageView img_y; //对勾
		TextView tv_xiu; 

	} 
	public void setOperBMClickClistener(OperBMClickClistener Clistener){
		operBMClickClistener = Clistener;
	}
	
	public interface OperBMClickClistener{
		public void onDel(View view,int id);
	}

	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		KQGZPBDateAdapter.isSelected = isSelected;
	}

}
