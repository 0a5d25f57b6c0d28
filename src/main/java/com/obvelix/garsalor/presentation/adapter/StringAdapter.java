/*
 * Shows a list of strings as single text rows. Each row is a TextView built in code, and the
 * adapter writes the string at the row's position into it. Item handling for the list comes from
 * DraggableListAdapter.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;

import java.util.List;

public class StringAdapter extends DraggableListAdapter<String, RecyclerView.ViewHolder> {
    public StringAdapter(@NonNull List<String> list) {
        super(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // The text color comes from the main_bg_white resource.
        view.setTextColor(parent.getResources().getColor(R.color.main_bg_white));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTextSize(20);
        // This gravity replaces the CENTER set just above, so text sits at the start and is
        // centred vertically.
        view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        StringViewHolder holder = new StringViewHolder(this, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class bind runs before the text is set.
        super.onBindViewHolder(holder, position);
        // The check guards the cast. A holder whose itemView is not a TextView is left without
        // text.
        if (holder.itemView instanceof TextView) {
            ((TextView) holder.itemView).setText(getItem(position));
        }
    }
}
