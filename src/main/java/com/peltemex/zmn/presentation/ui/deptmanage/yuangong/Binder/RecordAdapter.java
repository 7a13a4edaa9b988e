/*
 * Binds a list of ExamineList records to rows inflated from item_record, showing each record's
 * status, time and optional description. getView reuses rows through a ViewHolder stored as the
 * view's tag. It recolours the status text from the record's colour string, or restores the colour
 * captured when the row was first inflated. A static map keyed by position is filled with false
 * for every index in the constructor, shared by all instances, and replaced whenever a new adapter
 * is built.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ExamineList;

import java.util.HashMap;
import java.util.List;

public class RecordAdapter extends BaseAdapter{

	private Context mContext;
	private List<ExamineList> examineList;

	/**
	 * Static, so each new RecordAdapter replaces the map that earlier instances and callers of
	 * getIsSelected see.
	 */
	private static HashMap<Integer, Boolean> isSelected;

	public RecordAdapter(Context mContext,List<ExamineList> examineList) {
		super();
		this.mContext = mContext;
		this.examineList = examineList;
		isSelected = new HashMap<>();
		// Must run after examineList is assigned, since initDate reads its size; an empty list
		// leaves the map empty.
		initDate();
	}

	private void initDate(){
		for (int i = 0; i < examineList.size(); i++) {
			getIsSelected().put(i, false);
		}
	}

	@Override
	public int getCount() {
		return examineList.size();
	}

	@Override
	public Object getItem(int position) {
		return examineList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final ExamineList list = examineList.get(position);
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_record, null);
			holder = new ViewHolder();
			holder.mExamineStatus = (TextView)convertView.findViewById(R.id.record_examineStatus);
			// Captured once per inflated row, before any setTextColor call, so a recycled row
			// whose earlier record carried a colour can be reset to the layout's own colours.
			holder.statusDefaultColors = holder.mExamineStatus.getTextColors();
			holder.mExamineTime = (TextView)convertView.findViewById(R.id.record_examineTime);
			holder.mExamineDescription = (TextView)convertView.findViewById(R.id.record_examineDescription);
			holder.ly_bg = (LinearLayout)convertView.findViewById(R.id.ly_bg);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.mExamineStatus.setText(list.getExamineStatus());
		if (!TextUtils.isEmpty(list.getColorValue())) {
			// Color.parseColor takes strings such as "#FF0000"; a non-empty value it cannot parse
			// makes it throw IllegalArgumentException here.
			holder.mExamineStatus.setTextColor(Color.parseColor(list.getColorValue()));
		} else {
			holder.mExamineStatus.setTextColor(holder.statusDefaultColors);
		}

		holder.mExamineTime.setText(list.getExamineTime());
		// Both branches set visibility, so a recycled row never keeps its earlier record's
		// description block; a null or empty description hides ly_bg, and any other text is shown
		// after a fixed label.
		if (!TextUtils.isEmpty(list.getExamineDescription())) {
			holder.ly_bg.setVisibility(View.VISIBLE);
			holder.mExamineDescription.setText("原因：" +list.getExamineDescription());
		}else {
			holder.ly_bg.setVisibility(View.GONE);
		}


		return convertView;
	}

	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		RecordAdapter.isSelected = isSelected;
	}

	class ViewHolder {
		TextView mExamineStatus;
		ColorStateList statusDefaultColors;
		TextView mExamineTime;
		TextView mExamineDescription;
		LinearLayout ly_bg;
	}

}
