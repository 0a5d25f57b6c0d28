/*
 * Supplies the rows of a side menu from a fixed table of string resources. A row's index here
 * indexes TITLES directly, so getItem returns the resolved text and getItemId returns the index
 * itself.
 */
package com.obvelix.garsalor.presentation.widget.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvelix.garsalor.R;

/**
 * 侧滑菜单: my bills, my collection, address manager. The list has a header, so these rows are
 * list positions 1..3.
 */
public class LeftMenuAdapter extends BaseAdapter {

    /**
     * Order in this array is the order of the rows, and getCount reads its length, so adding an
     * entry adds a row.
     */
    private static final int[] TITLES = {R.string.menu_my_bill, R.string.menu_my_collection, R.string.menu_address_manager};

    private final Context context;

    public LeftMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Object getItem(int position) {
        return context.getString(TITLES[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is; only its title text is set again below.
        if (convertView == null) {
            // Passing parent with false takes the layout params from the list without adding the
            // view to it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_left_menu, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_menu_title)).setText(TITLES[position]);
        return convertView;
    }
}
