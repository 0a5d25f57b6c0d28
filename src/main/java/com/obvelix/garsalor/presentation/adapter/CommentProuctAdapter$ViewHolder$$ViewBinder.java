/*
 * Binds the six view fields of a CommentProuctAdapter row holder to child views found by id in the
 * row, and sets them back to null on unbind.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class CommentProuctAdapter$ViewHolder$$ViewBinder<T extends CommentProuctAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description, and castView
    // converts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.iv_product_icon, "field 'ivProductIcon'");
    target.ivProductIcon = finder.castView(view, R.id.iv_product_icon, "field 'ivProductIcon'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tvSpecial'");
    target.tvSpecial = finder.castView(view, R.id.tv_special, "field 'tvSpecial'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_comment_btn, "field 'tvCommentBtn'");
    target.tvCommentBtn = finder.castView(view, R.id.tv_comment_btn, "field 'tvCommentBtn'");
    view = finder.findRequiredView(source, R.id.ll_middle, "field 'llMiddle'");
    target.llMiddle = finder.castView(view, R.id.ll_middle, "field 'llMiddle'");
  }

  /**
   * Releases the same six references that bind assigned.
   */
  @Override public void unbind(T target) {
    target.ivProductIcon = null;
    target.tvProductName = null;
    target.tvSpecial = null;
    target.ll = null;
    target.tvCommentBtn = null;
    target.llMiddle = null;
  }
}
