/*
 * Finds the label TextView and the arrow ImageView of a main-menu parent row by id, casts each one
 * to its field's type, and stores them in a PViewHolder. unbind sets both fields back to null so
 * the holder no longer refers to the row's views.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MainMenuAdapter$PViewHolder$$ViewBinder<T extends MainMenuAdapter.PViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_p, "field 'tvP'");
    target.tvP = finder.castView(view, R.id.tv_p, "field 'tvP'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
  }

  @Override public void unbind(T target) {
    target.tvP = null;
    target.ivArrow = null;
  }
}
