/*
 * Binds the image view of a product picture cell to ProductPicAdapter.ViewHolder.ivProductPic, and
 * clears that field again in unbind.
 */
package com.obvelix.garsalor.presentation.adapter;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class ProductPicAdapter$ViewHolder$$ViewBinder<T extends ProductPicAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivProductPic = finder.castView(finder.findRequiredView(source, R.id.iv_product_pic, "field 'ivProductPic'"), R.id.iv_product_pic, "field 'ivProductPic'");
    }

    @Override
    public void unbind(T target) {
        target.ivProductPic = null;
    }
}
