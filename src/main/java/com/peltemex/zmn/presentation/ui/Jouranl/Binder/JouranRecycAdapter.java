/*
 * Binds a list of template items to rows with a name label and an editable content field, and
 * writes the user's typing back into the same list objects. Each ViewHolder installs one
 * TextWatcher when it is created. onBindViewHolder clears the holder's bind flag while it fills
 * the field, so the watcher skips that change, then sets the flag again. The caller keeps the list
 * it passed in and reads the edited content and edit flags from it.
 */
package com.peltemex.zmn.presentation.ui.Jouranl.Binder;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.JouranlTemplateItem;

import java.util.List;

/**
 * The items of a report template: the item's name over an edit field for its content. Typing
 * stores the content in the item and marks it as edited.
 */
public class JouranRecycAdapter extends RecyclerView.Adapter<JouranRecycAdapter.ViewHolder> {

    private Activity mContext;
    /**
     * The constructor stores the caller's list itself, so edits land directly in these items.
     */
    private List<JouranlTemplateItem> templateList;

    public JouranRecycAdapter(Activity mContext, List<JouranlTemplateItem> templateList) {
        this.mContext = mContext;
        this.templateList = templateList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_jouran_recyc, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JouranlTemplateItem item = templateList.get(position);
        // Clearing bind before setText stops the watcher from marking a recycled row as edited
        // with the value being loaded.
        holder.bind = false;
        holder.mName.setText(item.getName());
        holder.mContent.setText(item.getContent());
        holder.bind = true;
    }

    @Override
    public int getItemCount() {
        return templateList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        EditText mContent;
        /**
         * False while onBindViewHolder fills the field, so the watcher ignores that change.
         */
        boolean bind;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mContent = itemView.findViewById(R.id.ed_content);
            // The watcher is added once per holder rather than per bind, so a recycled holder
            // never gathers extra listeners.
            mContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read when the text changes, because the holder may have been
                    // rebound to another item since it was created. NO_POSITION means the holder
                    // is not currently tied to a row, and then the text is not stored.
                    int position = getAdapterPosition();
                    if (bind && position != RecyclerView.NO_POSITION) {
                        // Any user change sets the edit flag, even one that restores the original
                        // text.
                        templateList.get(position).setContent(s.toString());
                        templateList.get(position).setEdit(true);
                    }
                }
            });
        }
    }
}
