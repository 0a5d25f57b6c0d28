/*
 * Lists shipping trace entries, each with a status icon, an address text, a time and a divider.
 * The first row shows the big-point icon. The last row's divider spans the screen width at 1 px
 * along the bottom. Every other row gets back the icon and divider params its holder captured from
 * the layout when it was built, so recycled rows do not keep first- or last-row styling.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.CourierBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.List;

public class TraceAdapter extends DraggableListAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * The list's items are read as CourierBean DataEntity objects when bound.
     */
    public TraceAdapter(@NonNull List list) {
        super(list);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trace, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Both the first-row and last-row checks run for every row, so a single-entry list gets the
     * big icon and the full-width divider. With 3 entries, row 0 gets the big icon and the default
     * divider, row 1 gets both defaults, and row 2 gets the default icon and the full-width
     * divider.
     */
    public void bindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 0) {
            holder.ivTraceStatus.setImageResource(R.drawable.order_icon_bigponit);
        } else {
            // a recycled first row gets the layout's own icon back
            holder.ivTraceStatus.setImageDrawable(holder.statusIcon);
        }
        if (position == getItemCount() - 1) {
            // The divider is 1 px high and as wide as the screen.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtil.getScreenWidth(holder.itemView.getContext()), 1);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.viewDivider.setLayoutParams(params);
        } else {
            // The divider reuses the holder's captured params object instead of building a new
            // one.
            holder.viewDivider.setLayoutParams(holder.dividerParams);
        }
        // A null entry leaves both texts as they were last bound.
        if (getItem(position) != null) {
            holder.tvTraceAddress.setText(((CourierBean.ModelsEntity.DataEntity) getItem(position)).getText());
            holder.tvTraceTime.setText(((CourierBean.ModelsEntity.DataEntity) getItem(position)).getTime());
        }
    }


    /**
     * Static holder whose views are injected by ButterKnife.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_trace_status)
        ImageView ivTraceStatus;
        @Bind(R.id.tv_trace_address)
        TextView tvTraceAddress;
        @Bind(R.id.tv_trace_time)
        TextView tvTraceTime;
        @Bind(R.id.view_divider)
        View viewDivider;
        /** the icon and divider params of the layout, for rows other than the first and last */
        final Drawable statusIcon;
        final ViewGroup.LayoutParams dividerParams;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any bind changes the views, so these are the
            // layout's own values.
            statusIcon = ivTraceStatus.getDrawable();
            dividerParams = viewDivider.getLayoutParams();
        }
    }
}
