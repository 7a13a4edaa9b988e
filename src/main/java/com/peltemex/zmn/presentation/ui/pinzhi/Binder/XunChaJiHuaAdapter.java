/*
 * Lists TypeList entries in a ListView and reuses rows through a ViewHolder stored as the row's
 * tag. Each row shows the entry's name, two counts wrapped in fixed text and passed through
 * Html.fromHtml, and a description whose colour comes from the entry's str when str is not empty.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

public class XunChaJiHuaAdapter extends BaseAdapter {
    private Context mContext;
    private List<TypeList> planList;
    private OperDetailClickListener operDetailClickListener;

    public XunChaJiHuaAdapter(Context mContext, List<TypeList> planList) {
        this.mContext = mContext;
        this.planList = planList;
    }

    @Override
    public int getCount() {
        return planList.size();
    }

    @Override
    public Object getItem(int position) {
        return planList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TypeList item = planList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);

        ViewHolder holder = null;
        // Rows are inflated and their views looked up only when there is no convertView to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pz_xuncha_jihua_item, null);
            holder = new ViewHolder();

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_fileType = (TextView) convertView.findViewById(R.id.tv_fileType);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(item.getName());
        // Html.fromHtml parses the built string as HTML, so any tags inside the values are applied
        // as formatting and not shown as text.
        holder.tv_type.setText(Html.fromHtml("计划:" + item.getType() + "次"));
        holder.tv_fileType.setText(Html.fromHtml("实际:" + item.getFileType() + "次"));
        holder.tv_desc.setText(item.getDesc());
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for a string it cannot parse. A null or empty str falls back to
        // black_1f, and both branches set a colour, so a reused row never keeps the previous one.
        if (!TextUtils.isEmpty(item.getStr())) {
            holder.tv_desc.setTextColor(Color.parseColor("" + item.getStr()));
        } else {
            holder.tv_desc.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_type;
        TextView tv_fileType;
        TextView tv_desc;
    }

    public void setOperDetailClickListener(OperDetailClickListener operDetailClickListener) {
        this.operDetailClickListener = operDetailClickListener;
    }

    public interface OperDetailClickListener {
        void onDetail(View view, int type);
    }
}
