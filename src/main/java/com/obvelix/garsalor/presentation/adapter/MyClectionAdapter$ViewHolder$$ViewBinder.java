/*
 * Binds the views of a collection row to the fields of MyClectionAdapter.ViewHolder, and clears
 * them again in unbind. Each view is looked up by its layout id and cast to the field's type.
 */
package com.obvelix.garsalor.presentation.adapter;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class MyClectionAdapter$ViewHolder$$ViewBinder<T extends MyClectionAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from the inflated layout. The field name
        // passed in is used in that error message.
        target.cbItemChoose = finder.castView(finder.findRequiredView(source, R.id.cb_item_choose, "field 'cbItemChoose'"), R.id.cb_item_choose, "field 'cbItemChoose'");
        target.ivProductIcon = finder.castView(finder.findRequiredView(source, R.id.iv_product_icon, "field 'ivProductIcon'"), R.id.iv_product_icon, "field 'ivProductIcon'");
        target.ivPlayStop = finder.castView(finder.findRequiredView(source, R.id.iv_play_stop, "field 'ivPlayStop'"), R.id.iv_play_stop, "field 'ivPlayStop'");
        target.tvProductName = finder.castView(finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'"), R.id.tv_product_name, "field 'tvProductName'");
        target.rv = finder.castView(finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the row's views, so a holder that outlives its layout does
        // not keep them alive.
        target.cbItemChoose = null;
        target.ivProductIcon = null;
        target.ivPlayStop = null;
        target.tvProductName = null;
        target.rv = null;
    }
}
