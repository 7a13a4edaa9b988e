/*
 * Shows a report's receivers in a ListView and reuses row views through a ViewHolder kept in the
 * view tag. Remove taps go to a listener set with setoperUserReceiveClick. The adapter never
 * removes a receiver itself: the listener gets the item's dataId and isCanDel value and decides
 * what to do.
 */
package com.peltemex.zmn.presentation.ui.Jouranl.Binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.JouranlUserItem;

import java.util.List;

/**
 * The receivers of a report. A receiver's remove button hands its dataId and its isCanDel flag
 * (1 = may be removed) to operUserReceiveClick.DelClick.
 */
public class JouranlUserReceiveAdapter extends BaseAdapter {

    private Activity mContext;
    private List<JouranlUserItem> receiveList;
    /**
     * Optional listener. Taps made while it is null do nothing.
     */
    private operUserReceiveClick operUserReceiveClick;

    public JouranlUserReceiveAdapter(Activity mContext, List<JouranlUserItem> receiveList) {
        this.mContext = mContext;
        this.receiveList = receiveList;
    }

    @Override
    public int getCount() {
        return receiveList.size();
    }

    @Override
    public Object getItem(int position) {
        return receiveList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id follows the position and not the receiver.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final JouranlUserItem item = receiveList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jouranl_user_receive, null);
            holder = new ViewHolder();
            holder.mName = convertView.findViewById(R.id.tv_name);
            holder.mDel = convertView.findViewById(R.id.btn_del);
            convertView.setTag(holder);
        } else {
            // A reused row already carries its holder in the tag, so findViewById runs only when
            // the row is first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mName.setText(item.getName());
        // The click listener is replaced on every getView, so a reused row reports the item now at
        // this position, not the one it first showed.
        holder.mDel.setOnClickListener(v -> {
            if (operUserReceiveClick != null) {
                operUserReceiveClick.DelClick(v, item.getDataId(), item.getIsCanDel());
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView mName;
        ImageView mDel;
    }

    public void setoperUserReceiveClick(operUserReceiveClick operUserReceiveClick) {
        this.operUserReceiveClick = operUserReceiveClick;
    }

    public interface operUserReceiveClick {
        /**
         * type carries the item's isCanDel value unchanged; any check on it is up to the listener.
         */
        void DelClick(View view, int dataId, int type);
    }
}
