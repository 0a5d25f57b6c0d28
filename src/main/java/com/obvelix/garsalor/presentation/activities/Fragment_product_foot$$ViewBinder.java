/*
 * Binds the radio group and the frame layout of Fragment_product_foot to its rgId and fl fields,
 * looking up each required view by id and casting it, and clears both fields on unbind.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

// Generated code from Butter Knife. Do not modify!
public class Fragment_product_foot$$ViewBinder<T extends Fragment_product_foot> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rgId = finder.castView(finder.findRequiredView(source, R.id.rg_id, "field 'rgId'"), R.id.rg_id, "field 'rgId'");
    target.fl = finder.castView(finder.findRequiredView(source, R.id.fl, "field 'fl'"), R.id.fl, "field 'fl'");
  }

  @Override public void unbind(T target) {
    target.rgId = null;
    target.fl = null;
  }
}
