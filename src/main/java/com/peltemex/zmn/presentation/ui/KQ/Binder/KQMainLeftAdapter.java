/*
 * Shows one TextView per DataList entry with its getName value on a white background. Tapping a
 * name opens a PopupWindow that holds four buttons, tv_1 to tv_4. Each button closes the popup and
 * passes the row's DataList to AllClick, MoveClick, SignClick or DayClick on the registered
 * onDialogClickListener. The constructor also resets the static isSelected map, shared by every
 * instance, so that each row index maps to false.
 */
package com.peltemex.zmn.presentation.ui.KQ.Binder;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltemex.zmn.Diy.DensityUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.HashMap;
import java.util.List;

/**
 *
 *
 * 点击后 出现各种操作按钮
 */

public class KQMainLeftAdapter extends BaseAdapter {

    private Context mContext;

    private List<DataList> list = null;

    public KQMainLeftAdapter(Context mContext, List<DataList> list) {

        // Because isSelected is static, constructing any instance discards the map that earlier
        // instances filled.
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        this.mContext = mContext;
        this.list = list;
        initDate();
    }

    private  void initDate()
    {
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);  // 初始化item的选中状态
        }

    }

    /**
     * Swaps in the new list and redraws. isSelected is not rebuilt here, so its keys still match
     * the list that was passed to the constructor.
     */
    public void updateListView(List<DataList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // Captured by the popup button handlers, so each button reports the entry of the row whose
        // name was tapped.
        final DataList mContent = list.get(position);

        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kq_main_left, null);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_left);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The background is set on every bind, so a recycled row always shows white whatever state
        // it had before.
        holder.tv_1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        holder.tv_1.setText(mContent.getName());
        final ViewHolder viewHolder=holder;

        holder.tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The popup view and its window are built fresh on each tap, so every tap
                    // creates a new window with new button handlers.
                    View popupView= View.inflate(mContext,R.layout.popupwindow_view,null);
                    final PopupWindow popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, false);
                    popupWindow.setFocusable(true);// 取得焦点
                    // Setting a non-null background together with setOutsideTouchable(true) lets a
                    // touch outside the popup close it.
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    //点击外部消失
                    popupWindow.setOutsideTouchable(true);

                    popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    int popupWidth = view.getMeasuredWidth();  //  获取测量后的宽度
                    int popupHeight = DensityUtil.dp2px(mContext,50f);
                    int popupHeight2 = view.getMeasuredHeight();  //  获取测量后的高度
                    int popupWidth2 = DensityUtil.dp2px(mContext,50f);
                    int[] location = new int[2];

                    //获取在整个屏幕内的绝对坐标
                    view.getLocationOnScreen(location);
                    int minx=(300 - view.getWidth()) / 2;

                    // With CENTER_HORIZONTAL|TOP, x moves the popup from the horizontal centre and
                    // y is measured from the top, both in raw pixels. A name at screen position
                    // (200, 800) gives x = 50 and y = 500.
                    popupWindow.showAtLocation(viewHolder.tv_1, Gravity.CENTER_HORIZONTAL|Gravity.TOP, location[0]-150, location[1]-300);

                // Each handler closes the popup before it notifies the listener. With no listener
                // set, the tap only closes the popup.
                popupView.findViewById(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        if(DialogListener!=null){
                            // The view passed on is the tapped popup button, because the inner
                            // onClick parameter hides the outer one, not the name TextView.
                            DialogListener.AllClick(view,mContent);
                        }
                    }
                });
                popupView.findViewById(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        if(DialogListener!=null){
                            DialogListener.MoveClick(view,mContent);
                        }
                    }
                });
                popupView.findViewById(R.id.tv_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        if(DialogListener!=null){
                            DialogListener.SignClick(view,mContent);
                        }
                    }
                });
                popupView.findViewById(R.id.tv_4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        if(DialogListener!=null){
                            DialogListener.DayClick(view,mContent);
                        }
                    }
                });

            }
        });

        return convertView;
    }

    /**
     * Null until setonDialogClickListener is called, and every handler checks it at click time.
     */
    private onDialogClickListener DialogListener;
    public void setonDialogClickListener(onDialogClickListener listener) {
        this.DialogListener = listener;
    }
    /**
     * Every method receives the popup button that was tapped and the DataList of the row that
     * opened the popup.
     */
    public interface onDialogClickListener {
        void AllClick(View v, DataList data);
        void MoveClick(View v, DataList mContent);
        void SignClick(View v, DataList mContent);
        void DayClick(View v, DataList mContent);

    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQMainLeftAdapter.isSelected = isSelected;
    }

    private static HashMap<Integer, Boolean> isSelected;
    final static class ViewHolder {
        TextView tv_1;

    }


}
