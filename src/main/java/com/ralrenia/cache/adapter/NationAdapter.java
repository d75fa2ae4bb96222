/*
 * Shows nations as single-choice rows whose check mark mirrors each Nation's check flag.
 */
package com.ralrenia.cache.adapter;

import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.ralrenia.cache.bean.*;

import java.util.*;

public class NationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as the immutable empty list, so callers replace the field instead of adding to it,
     * and then notify the adapter.
     */
    public List<Nation> nationList = Collections.emptyList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the root of this platform
        // layout is a CheckedTextView, which binding casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckedTextView view = (CheckedTextView) holder.itemView;
        view.setText(nationList.get(position).getName());
        view.setChecked(nationList.get(position).isCheck());
    }

    @Override
    public int getItemCount() {
        return nationList.size();
    }
}
