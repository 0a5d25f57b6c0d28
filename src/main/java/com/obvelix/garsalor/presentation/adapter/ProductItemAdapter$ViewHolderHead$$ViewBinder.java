/*
 * Binds the header views of the product list to the fields of ProductItemAdapter.ViewHolderHead,
 * and clears them in unbind. Each view is looked up by its layout id and cast to the field's type.
 */
package com.obvelix.garsalor.presentation.adapter;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class ProductItemAdapter$ViewHolderHead$$ViewBinder<T extends ProductItemAdapter.ViewHolderHead>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is missing from the header layout, naming the field
        // in the message.
        target.tvVideoName = finder.castView(finder.findRequiredView(source, R.id.tv_video_name, "field 'tvVideoName'"), R.id.tv_video_name, "field 'tvVideoName'");
        target.tvVideoIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_video_introduce, "field 'tvVideoIntroduce'"), R.id.tv_video_introduce, "field 'tvVideoIntroduce'");
        target.llBgMain = finder.castView(finder.findRequiredView(source, R.id.ll_bg_main, "field 'llBgMain'"), R.id.ll_bg_main, "field 'llBgMain'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these references lets the header's views be released once the holder is
        // unbound.
        target.tvVideoName = null;
        target.tvVideoIntroduce = null;
        target.llBgMain = null;
    }
}
