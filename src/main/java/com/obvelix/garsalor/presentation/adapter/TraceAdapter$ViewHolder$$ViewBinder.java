/*
 * Binds the views of a tracking row to the fields of TraceAdapter.ViewHolder, and clears them in
 * unbind. The image and text views are cast to their field types.
 */
package com.obvelix.garsalor.presentation.adapter;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class TraceAdapter$ViewHolder$$ViewBinder<T extends TraceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivTraceStatus = finder.castView(finder.findRequiredView(source, R.id.iv_trace_status, "field 'ivTraceStatus'"), R.id.iv_trace_status, "field 'ivTraceStatus'");
        target.tvTraceAddress = finder.castView(finder.findRequiredView(source, R.id.tv_trace_address, "field 'tvTraceAddress'"), R.id.tv_trace_address, "field 'tvTraceAddress'");
        target.tvTraceTime = finder.castView(finder.findRequiredView(source, R.id.tv_trace_time, "field 'tvTraceTime'"), R.id.tv_trace_time, "field 'tvTraceTime'");
        // No cast is needed here, because the divider field is a plain View.
        target.viewDivider = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    }

    @Override
    public void unbind(T target) {
        // Once these are cleared, the holder no longer keeps the row's views.
        target.ivTraceStatus = null;
        target.tvTraceAddress = null;
        target.tvTraceTime = null;
        target.viewDivider = null;
    }
}
