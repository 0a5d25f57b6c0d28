/*
 * Wires a NumberSetterView holder to its layout: bind looks up the four views by ID under source
 * and casts them into the holder's fields, and unbind clears the same fields.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class NumberSetterView$ViewHolder$$ViewBinder<T extends NumberSetterView.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when an ID is absent, so the layout must
   * contain all four views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_min_num, "field 'tvMinNum'");
    target.tvMinNum = finder.castView(view, R.id.tv_min_num, "field 'tvMinNum'");
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum'");
    target.tvAddNum = finder.castView(view, R.id.tv_add_num, "field 'tvAddNum'");
    view = finder.findRequiredView(source, R.id.ll_num_setter, "field 'llNumSetter'");
    target.llNumSetter = finder.castView(view, R.id.ll_num_setter, "field 'llNumSetter'");
  }

  /**
   * Nulling the fields drops the holder's references to the views.
   */
  @Override public void unbind(T target) {
    target.tvMinNum = null;
    target.etNum = null;
    target.tvAddNum = null;
    target.llNumSetter = null;
  }
}
