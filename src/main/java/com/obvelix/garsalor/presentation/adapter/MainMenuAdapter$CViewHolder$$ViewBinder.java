/*
 * Looks up the divider view and the label TextView of a main-menu child row by id, stores them in
 * a CViewHolder's fields, and clears both fields on unbind.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MainMenuAdapter$CViewHolder$$ViewBinder<T extends MainMenuAdapter.CViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // vLine is kept as a plain View, so unlike tvC it needs no cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
  }

  @Override public void unbind(T target) {
    target.vLine = null;
    target.tvC = null;
  }
}
