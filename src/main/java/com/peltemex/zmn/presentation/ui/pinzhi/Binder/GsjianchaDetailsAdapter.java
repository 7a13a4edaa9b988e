/*
 * Binds a two-level list of DataList records to an ExpandableListView. Each outer entry becomes a
 * group row with a name and a description, and each entry of its getDataList() becomes a detail
 * row for one inspection record. A detail row shows a status driven by type and status, optional
 * texts that are hidden when empty, and two photo strips, each shown through its own
 * ListItemAdapter1. The delete and accept controls depend on static fields of
 * GsjianchaDetailsActivity, read at bind time, and their clicks are sent to the
 * GsjianchaClickClistener set through setGsjianchaClickClistener. getDockingState reports each
 * position's state to the docking header controller.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dockingexpandablelistview.controller.IDockingController;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ImgList;
import com.peltemex.zmn.presentation.ui.pinzhi.GsjianchaDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

/**
 * @des 公司检查明细
 */
public class GsjianchaDetailsAdapter extends BaseExpandableListAdapter implements IDockingController {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Used only by getDockingState, to ask whether a group is currently expanded.
     */
    private ExpandableListView mListView;
    /**
     * The caller's list reference is stored as given: the outer list supplies the groups and each
     * group's getDataList() supplies its children, so changes the caller makes appear after
     * notifyDataSetChanged.
     */
    private List<DataList> list;
    /**
     * @param context 上下文
     */
    public GsjianchaDetailsAdapter(Context context, ExpandableListView listView, List<DataList> infos) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mListView = listView;
        list = infos;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's getDataList() is dereferenced directly, so it must be non-null. An empty
        // list yields a group with no children.
        return list.get(groupPosition).getDataList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getDataList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false: an id follows the
        // slot, not the record, when the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        // Only a freshly inflated view gets a new holder. A recycled view already carries its
        // holder in the tag.
        if (convertView == null) {

            convertView = mInflater.inflate(
                    R.layout.item_pz_gs_jiancha_details, parent,
                    false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        final DataList info = list.get(groupPosition);
        holder.group_tv_name.setText(info.getName());
        // A non-empty getStr() is parsed as a color for the group name, and parseColor throws on
        // an unparsable value. Otherwise the color captured when the holder was built is restored,
        // so a recycled row never keeps the previous group's color.
        if(!TextUtils.isEmpty(info.getStr())){
            holder.group_tv_name.setTextColor(Color.parseColor(info.getStr()));
        }else{
            holder.group_tv_name.setTextColor(holder.group_tv_name_default_color);
        }
        holder.group_tv_desc.setText(info.getDesc());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_pz_gs_jiancha_details_item, parent,
                    false);
            convertView.setTag(new ChildViewHolder(convertView));
        }
        ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
        final DataList childBean = list.get(groupPosition).getDataList().get(childPosition);
        // Hint text for the accept panel. It stays empty unless the roleType 1 / status 2 branch
        // below sets it.
        String str = "";
        holder.tv_oddNumStr.setText(childBean.getOddNumStr());
        int type = childBean.getType();
        // Type 1 shows the number in normal black with a fixed pass label. Every other type shows
        // it bold in orange, with the deducted score in the status; for example, a dscore of "2"
        // renders as "(-2)" with the number colored.
        if(type == 1){
            holder.tv_oddNumStr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tv_oddNumStr.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tv_status.setText("(合格)");
        }else{
            holder.tv_oddNumStr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tv_oddNumStr.setTextColor(mContext.getResources().getColor(R.color.orange2));
            String dscore = childBean.getDscore();
            // getDscore() must be non-null here. A score of exactly "0" clears the status rather
            // than leaving the text of a previously bound row.
            if(!dscore.equals("0")){
                holder.tv_status.setText(Html.fromHtml("("+"<font color='#EB7022'>-"+dscore+"</font>"+")")); // 显示带颜色的文字
            }else{
                holder.tv_status.setText("");
            }
        }
        // Each optional text is hidden when empty and made visible again otherwise, because a
        // recycled row may carry the visibility left by another record.
        if(TextUtils.isEmpty(childBean.getStr())){
            holder.tv_str.setVisibility(View.GONE);
        }else{
            holder.tv_str.setVisibility(View.VISIBLE);
            holder.tv_str.setText(childBean.getStr());
        }
        if(TextUtils.isEmpty(childBean.getTypeName())){
            holder.tv_typeName.setVisibility(View.GONE);
        }else{
            holder.tv_typeName.setVisibility(View.VISIBLE);
            holder.tv_typeName.setText(childBean.getTypeName());
        }
        if(TextUtils.isEmpty(childBean.getDesc())){
            holder.tv_desc.setVisibility(View.GONE);
        }else{
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(childBean.getDesc());
        }
        holder.tv_address.setText(childBean.getAddress());
        holder.tv_name.setText(childBean.getName());
        holder.tv_timeStr.setText(childBean.getTimeStr());
        holder.tv_zgDesc.setText(childBean.getZgDesc());
        holder.tv_zgAddress.setText(childBean.getZgAddress());
        holder.tv_zgName.setText(childBean.getZgName());
        holder.tv_zgTimeStr.setText(childBean.getZgTimeStr());

        // The accepted section shows the same person and time values as the correction section.
        holder.tv_sl_name.setText(childBean.getZgName());
        holder.tv_sl_timeStr.setText(childBean.getZgTimeStr());
        // The delete control follows the static isAllowDel flag at bind time, so a change to the
        // flag shows only after the rows are rebound.
        if(GsjianchaDetailsActivity.isAllowDel==1){
            holder.img_del.setVisibility(View.VISIBLE);
        }else{
            holder.img_del.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind so the click captures this row's childBean, not
        // the record the recycled view showed before.
        holder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gsjianchaClickClistener.delData(childBean.getDataId());
            }
        });

        // The accept panel is hidden first and shown only when roleType is 1 and status is 2, so
        // recycled rows do not keep it open.
        int status = childBean.getStatus();
       //初始化
        holder.ll_shouli.setVisibility(View.GONE);
        // Within that case, type 2 wires the button to onShouli(id, 5) and type 3 to onShouli(id,
        // 4). Each also sets the matching hint text.
        if(GsjianchaDetailsActivity.roleType==1 && status==2 ){
            holder.ll_shouli.setVisibility(View.VISIBLE);
            if(type==2){
                holder.btn_shouli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gsjianchaClickClistener.onShouli(childBean.getDataId(),5);
                    }
                });
                str = "只需主管查阅，无需拍照";
            }else if(type==3){
                holder.btn_shouli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gsjianchaClickClistener.onShouli(childBean.getDataId(),4);
                    }
                });
                str = "需要主管整改及拍照证明";
            }
        }
        holder.tv_shouli.setText(str);
        // Both result sections start hidden. Status 3 then opens the accepted section for type 2
        // or the correction section for type 3, and every other combination shows neither.
        holder.ll_yi_shouli.setVisibility(View.GONE); //已受理
        holder.ll_zg.setVisibility(View.GONE); //整改
        if(status ==3){
           if(type==2){
               holder.ll_yi_shouli.setVisibility(View.VISIBLE);
           }else if(type==3){
               holder.ll_zg.setVisibility(View.VISIBLE);
           };
        }

        // Each ImgList item adds its getImg1() URL to one list and its getImg2() URL to a parallel
        // list, so index j in both refers to the same photo. The two lists go into a single
        // ItemEntity, passed with 4 and a quarter of the list view's current width, and a fresh
        // ListItemAdapter1 is built for it on every bind.
        List<ImgList> imgList = childBean.getImgList();
        if(imgList.size()>0 ){
            ArrayList<ItemEntity> dataList = new ArrayList<>();
            ArrayList<String> imgurl = new ArrayList<>();
            ArrayList<String> imgurl_big = new ArrayList<>();
            for(int j=0;j<imgList.size();j++){
                imgurl.add(imgList.get(j).getImg1());
                imgurl_big.add(imgList.get(j).getImg2());
            }
            dataList.add(new ItemEntity("", "", "",4, holder.imgListview1.getWidth()/4,1,imgurl,imgurl_big));
            ListItemAdapter1 imgListItemAdapter = new ListItemAdapter1(mContext, dataList);
            holder.imgListview1.setAdapter(imgListItemAdapter);
            holder.imgListview1.setVisibility(View.VISIBLE);
        }else{
            holder.imgListview1.setVisibility(View.GONE);
        }

        // Same construction for the correction photos, taken from getImgList2() and shown in
        // imgListview2.
        List<ImgList> imgList2 = childBean.getImgList2();
        if(imgList2.size()>0 ){
            ArrayList<ItemEntity> dataList = new ArrayList<>();
            ArrayList<String> imgurl = new ArrayList<>();
            ArrayList<String> imgurl_big = new ArrayList<>();
            for(int j=0;j<imgList2.size();j++){
                imgurl.add(imgList2.get(j).getImg1());
                imgurl_big.add(imgList2.get(j).getImg2());
            }
            dataList.add(new ItemEntity("", "", "",4, holder.imgListview2.getWidth()/4,1,imgurl,imgurl_big));
            ListItemAdapter1 imgListItemAdapter = new ListItemAdapter1(mContext, dataList);
            holder.imgListview2.setAdapter(imgListItemAdapter);
            holder.imgListview2.setVisibility(View.VISIBLE);
        }else{
            holder.imgListview2.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getDockingState(int groupPosition, int childPosition) {
        // childPosition -1 stands for the group header: a collapsed header gives 1, the last child
        // gives 2, and anything else gives 3. For a group with 3 children, childPosition 2 gives 2
        // and 0 gives 3; an expanded header of an empty group also gives 2, since 0 - 1 = -1.
        if (childPosition == -1 && !mListView.isGroupExpanded(groupPosition)) {
            return 1;
        }
        int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return 2;
        }
        return 3;
    }


    /**
     * The name's original colors are read once at inflation so getGroupView can restore them on
     * rows without a custom color.
     */
    private class ViewHolder {
        TextView group_tv_name;
        TextView group_tv_desc;
        ColorStateList group_tv_name_default_color;

        public ViewHolder(View view) {
            group_tv_name = (TextView) view.findViewById(R.id.group_tv_name);
            group_tv_name_default_color = group_tv_name.getTextColors();
            group_tv_desc = (TextView) view.findViewById(R.id.group_tv_desc);
        }

    }

    /**
     * Looks up every view of a detail row once per inflated view, so later binds avoid repeated
     * findViewById calls.
     */
    private class ChildViewHolder {
        TextView  tv_oddNumStr,tv_status,tv_str,tv_typeName,tv_desc,tv_address,tv_name,tv_timeStr,
                tv_zgDesc,tv_zgAddress,tv_zgName,tv_zgTimeStr,tv_sl_name,tv_shouli,tv_sl_timeStr;
        LinearLayout img_del,ll_shouli,ll_yi_shouli,ll_zg;
        ListView imgListview1,imgListview2;
        TextView btn_shouli;
        public ChildViewHolder(View view) {
            tv_oddNumStr = (TextView) view.findViewById(R.id.tv_oddNumStr);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            imgListview1 = (ListView) view.findViewById(R.id.imgListview1);
            tv_str = (TextView) view.findViewById(R.id.tv_str);
            tv_typeName = (TextView) view.findViewById(R.id.tv_typeName);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_timeStr = (TextView) view.findViewById(R.id.tv_timeStr);
            img_del = (LinearLayout) view.findViewById(R.id.img_del);
            ll_shouli = (LinearLayout) view.findViewById(R.id.ll_shouli);
            tv_shouli = (TextView) view.findViewById(R.id.tv_shouli);
            btn_shouli = (TextView) view.findViewById(R.id.btn_shouli);
            ll_yi_shouli = (LinearLayout) view.findViewById(R.id.ll_yi_shouli);
            tv_sl_name = (TextView) view.findViewById(R.id.tv_sl_name);
            tv_sl_timeStr = (TextView) view.findViewById(R.id.tv_sl_timeStr);
            //整改
            ll_zg = (LinearLayout) view.findViewById(R.id.ll_zg);
            tv_zgDesc = (TextView) view.findViewById(R.id.tv_zgDesc);
            imgListview2 = (ListView) view.findViewById(R.id.imgListview2);
            tv_zgAddress = (TextView) view.findViewById(R.id.tv_zgAddress);
            tv_zgName = (TextView) view.findViewById(R.id.tv_zgName);
            tv_zgTimeStr = (TextView) view.findViewById(R.id.tv_zgTimeStr);
        }
    }


    /**
     * Must be set before any delete or accept button is tapped. The listeners read this field when
     * clicked, not when bound.
     */
    public void setGsjianchaClickClistener(GsjianchaClickClistener gsjianchaClickClistener){
        this.gsjianchaClickClistener = gsjianchaClickClistener;
    }

    /**
     * 定义接口
     */
    public interface GsjianchaClickClistener {

        /**
         * id is the record's getDataId(). state is 5 for type 2 records and 4 for type 3 records.
         */
        public void onShouli(int id,int state);
        public void delData(int id);

    }

    private GsjianchaClickClistener gsjianchaClickClistener;
}
