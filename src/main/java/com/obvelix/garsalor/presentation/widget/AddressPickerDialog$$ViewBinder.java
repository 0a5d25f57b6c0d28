/*
 * Binds the five views of AddressPickerDialog by id, finding each in the source and casting it to
 * its field's type, and clears them again on unbind. Every lookup is required, so a layout without
 * one of these ids makes binding fail, and the quoted field name identifies which one.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class AddressPickerDialog$$ViewBinder<T extends com.obvelix.garsalor.presentation.widget.AddressPickerDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The target fields are package-private, which is why this binder has to sit in the
        // dialog's own package.
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        view = finder.findRequiredView(source, R.id.wp_province, "field 'wpProvince'");
        target.wpProvince = finder.castView(view, R.id.wp_province, "field 'wpProvince'");
        view = finder.findRequiredView(source, R.id.wp_city, "field 'wpCity'");
        target.wpCity = finder.castView(view, R.id.wp_city, "field 'wpCity'");
        view = finder.findRequiredView(source, R.id.wp_dis, "field 'wpDis'");
        target.wpDis = finder.castView(view, R.id.wp_dis, "field 'wpDis'");
    }

    /**
     * Nulls each field so the dialog stops holding the views, and any use of them afterwards sees
     * null.
     */
    @Override
    public void unbind(T target) {
        target.ivClose = null;
        target.tvSure = null;
        target.wpProvince = null;
        target.wpCity = null;
        target.wpDis = null;
    }
}
