/*
 * Generated ButterKnife binder that assigns the fragment's RecyclerView by its rv id and nulls it
 * on unbind.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class Fragment_main_item$$ViewBinder<T extends Fragment_main_item> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
  }
}
