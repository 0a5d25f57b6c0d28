/*
 * Builds a table of name/value rows and section headers by inflating a row layout for each entry
 * into a TableLayout. The container can be placed in an AlertDialog with createDialog. Each row's
 * two TextViews are looked up once and cached in a RowHolder stored as the row's tag, so bindRow
 * and setRowValue can update rows later without another search.
 */
package garsalor.myvideo.mediainfo;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import garsalor.myvideo.R;

/**
 * helper class to handle the media info table.
 *
 */
public class MediaInfoTable {

    private Context context;
    public TableLayout table;
    public ViewGroup container;
    
    /**
     * Holds a row's name and value views. Either may be null when the row layout lacks that id,
     * and the setters then do nothing.
     */
    private static class RowHolder {
        public TextView name, value;
        
        public void setName(String name) {
            if (this.name != null) {
                this.name.setText(name);
            }
        }
        
        public void setValue(String value) {
            if (this.value != null) {
                this.value.setText(value);
            }
        }
    }

    public MediaInfoTable(Context ctx) {
        this(ctx, R.layout.table_media_info);
    }

    public MediaInfoTable(Context ctx, int resId) {
        this.context = ctx;
        // The layout is inflated without a parent, and the table is the child with id table inside
        // it.
        container = (ViewGroup) LayoutInflater.from(context).inflate(resId, null);
        table = (TableLayout) container.findViewById(R.id.table);
    }

    /**
     * Here the given table is both the container and the table that receives rows.
     */
    public MediaInfoTable(Context ctx, TableLayout table) {
        this.context = ctx;
        container = table;
        this.table = table;
    }
    
    public View addInfoRow(String name, String value) {
        return inflateRow(R.layout.table_media_info_row1, name, value);
    }
    
    public View addInfoRowRes(int resId, String value) {
        return addInfoRow(context.getString(resId), value);
    }
    
    public View addAltInfoRow(String name, String value) {
        return inflateRow(R.layout.table_media_info_row2, name, value);
    }
    
    public View addAltInfoRowRes(int resId, String value) {
        return addAltInfoRow(context.getString(resId), value);
    }
    
    public View addSection(String name) {
        // The value is null, so a section layout that has a value view gets null text there.
        return inflateRow(R.layout.table_media_info_section, name, null);
    }
    
    public View addSectionRes(int resId) {
        return addSection(context.getString(resId));
    }
    
    public View inflateRow(int resId, String name, String value) {
        // Inflating against the table with attachToRoot false gives the row the table's layout
        // params. addView then attaches it once.
        ViewGroup row = (ViewGroup) LayoutInflater.from(context).inflate(resId, table, false);
        bindRow(row, name, value);
        table.addView(row);
        return row;
    }
    
    public RowHolder getRowHolder(View row) {
        // The first lookup stores a new holder in the row's tag, and later calls reuse it. A row
        // whose tag holds some other object makes this cast fail.
        RowHolder holder = (RowHolder) row.getTag();
        if (holder == null) {
            holder = new RowHolder();
            holder.name = (TextView) row.findViewById(R.id.name);
            holder.value = (TextView) row.findViewById(R.id.value);
            row.setTag(holder);
        }
        return holder;
    }
    
    public void bindRow(View row, String name, String value) {
        RowHolder holder = getRowHolder(row);
        holder.setName(name);
        holder.setValue(value);
    }
    
    public void setRowValue(View row, String value) {
        getRowHolder(row).setValue(value);
    }
    
    public ViewGroup getContainer() {
        return container;
    }
    
    public AlertDialog.Builder createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog shows the whole container, not just the table.
        builder.setView(getContainer());
        return builder;
    }
}
