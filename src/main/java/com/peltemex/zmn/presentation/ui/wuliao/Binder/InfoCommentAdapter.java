/*
 * Shows CommentList entries in a RecyclerView, one row per comment. Each row has an AndRatingBar
 * whose rating is parsed from getStr(), the comment content, and the commenter's name followed by
 * the date string. The list is passed in by the caller and read again on each bind.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.CommentList;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class InfoCommentAdapter extends RecyclerView.Adapter<InfoCommentAdapter.ViewHolder> {

    /**
     * The reference is final, but the caller can still change the list's contents; the adapter
     * reads size and items on each call.
     */
    private final List<CommentList> detailList;

    public InfoCommentAdapter(Context mContext, List<CommentList> detailList) {
        this.detailList = detailList;
    }

    public interface onItemClickListener {
        void Choose(View v, int position);
    }

    public void setonItemClickListener(onItemClickListener onItemClickListener) {
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wl_qg_comment, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final CommentList comment = detailList.get(position);
        // getStr() must hold a number: "4.5" gives 4.5. A non-numeric string throws
        // NumberFormatException, and null throws NullPointerException, so that row's bind fails.
        viewHolder.comment_rating.setRating(Float.parseFloat(comment.getStr()));
        // Set on every bind, so the bar in each bound row does not take clicks.
        viewHolder.comment_rating.setClickable(false);
        viewHolder.comment_desc.setText(comment.getContent());
        // Name and date are joined by two spaces, so name "A" and date "B" show as "A  B".
        viewHolder.comment_name.setText(comment.getName() + "  " + comment.getDateStr());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    /**
     * Caches the row's three views so findViewById runs only when a holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        AndRatingBar comment_rating;
        TextView comment_desc;
        TextView comment_name;

        public ViewHolder(View rootView) {
            super(rootView);
            comment_rating = rootView.findViewById(R.id.comment_rating);
            comment_desc = rootView.findViewById(R.id.comment_desc);
            comment_name = rootView.findViewById(R.id.comment_name);
        }
    }
}
