/*
 * RecyclerView adapter whose rows both show and edit the DetailList objects of a shared list. Each
 * row's EditTexts carry TextWatchers that write back into the item at the holder's current adapter
 * position. A bind flag stops those watchers from echoing the text that onBindViewHolder sets.
 * Taps on the type and delete buttons, and every amount change, go to the onItemClickListener set
 * by the owner. addData and removeData change the list and tell RecyclerView which rows moved.
 */
package com.peltemex.zmn.presentation.ui.baoxiao.Binder;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DetailList;

import java.util.List;

/**
 * The editable items of an expense claim: type (picked through ChooseType), amount, name and
 * description. Typing an amount updates the item and asks for a new total; the delete button
 * shows while there is more than one item.
 */
public class RecycAdapter extends RecyclerView.Adapter<RecycAdapter.ViewHolder> {

    private Activity mContext;
    private List<DetailList> detailList;
    private onItemClickListener onItemClickListener;

    public RecycAdapter(Activity mContext, List<DetailList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fee_recyc, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailList item = detailList.get(position);
        // Cleared before the setText calls so the watchers skip these programmatic changes;
        // otherwise each bind would write the shown, trimmed text back into the item and call
        // Total() once per bound row.
        holder.bind = false;
        holder.mItemName.setText(item.getItemName());
        holder.mType.setText(item.getTypeName());
        // The amount is restored from its typed string rather than from the parsed number, so an
        // entry in progress such as "12." comes back exactly as typed.
        holder.mMoney.setText(item.getMoneyStr());
        holder.mName.setText(item.getName());
        holder.mDesc.setText(item.getDescriptions());
        // isFirst holds "more than one item", as set by addData and removeData, so the button is
        // gone when only one item remains.
        holder.mDel.setVisibility(item.isFirst() ? View.VISIBLE : View.GONE);
        holder.bind = true;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    /**
     * Adds an empty item at position, numbered position + 1.
     */
    public void addData(int position) {
        DetailList list = new DetailList();
        // Numbered from the insert point: adding at position 2 names the new item "3".
        list.setItemName("" + (position + 1));
        detailList.add(position, list);
        // Every item is flagged, because going from one item to two makes the delete button show
        // on the first item as well.
        for (int i = 0; i < detailList.size(); i++) {
            detailList.get(i).setFirst(detailList.size() > 1);
        }
        notifyItemInserted(position);
        // Rebinds all rows so the changed delete-button visibility appears on rows already on
        // screen.
        notifyItemRangeChanged(0, detailList.size());
    }

    public void removeData(int position) {
        // Removing shifts later items up, so each item is renumbered: removing item 2 of 4 leaves
        // the names 1, 2 and 3.
        detailList.remove(position);
        for (int i = 0; i < detailList.size(); i++) {
            detailList.get(i).setItemName("" + (i + 1));
            detailList.get(i).setFirst(detailList.size() > 1);
        }
        notifyItemRemoved(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItemName;
        TextView mType;
        EditText mMoney;
        EditText mName;
        EditText mDesc;
        ImageView mDel;
        /**
         * False while onBindViewHolder fills the fields, so the watchers ignore those changes.
         */
        boolean bind;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemName = itemView.findViewById(R.id.tv_itemName);
            mType = itemView.findViewById(R.id.tv_type);
            mMoney = itemView.findViewById(R.id.ed_money);
            mName = itemView.findViewById(R.id.ed_name);
            mDesc = itemView.findViewById(R.id.ed_desc);
            mDel = itemView.findViewById(R.id.btn_del);
            // getAdapterPosition is read at click time, so the listener gets the row's current
            // position after inserts or removals above it; it can be RecyclerView.NO_POSITION (-1)
            // while a change is pending.
            mType.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.ChooseType(v, getAdapterPosition());
                }
            });
            mDel.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.Del(v, getAdapterPosition());
                }
            });
            mMoney.addTextChangedListener(new Watcher() {
                @Override
                void changed(DetailList item, String s) {
                    item.setMoneyStr(s);
                    // An empty field or a lone "." counts as 0, so parsing does not throw while
                    // the user is starting a number; "12." parses to 12.0.
                    item.setMoney(TextUtils.isEmpty(s) || s.equals(".") ? 0 : Double.parseDouble(s));
                    if (onItemClickListener != null) {
                        // Called after the item is updated, so the owner can total the amounts
                        // straight from the list.
                        onItemClickListener.Total();
                    }
                }
            });
            mName.addTextChangedListener(new Watcher() {
                @Override
                void changed(DetailList item, String s) {
                    item.setName(s);
                }
            });
            mDesc.addTextChangedListener(new Watcher() {
                @Override
                void changed(DetailList item, String s) {
                    item.setDescriptions(s);
                }
            });
        }

        /**
         * Base for the three field watchers. Only afterTextChanged is used, and it resolves the
         * item by the row's position at the moment of the change.
         */
        abstract class Watcher implements TextWatcher {
            abstract void changed(DetailList item, String s);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = getAdapterPosition();
                // Skips changes made during binding and changes while the row has no adapter
                // position, for example just after removal, when the position would be -1.
                if (bind && position != RecyclerView.NO_POSITION) {
                    // Trimmed before saving, so "  5 " is stored as "5".
                    changed(detailList.get(position), s.toString().trim());
                }
            }
        }
    }

    public void setonItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ChooseType and Del receive the row's adapter position; Total takes no arguments, so the
     * receiver reads the amounts from the list itself.
     */
    public interface onItemClickListener {
        void ChooseType(View v, int position);

        void Del(View v, int position);

        void Total();
    }
}
