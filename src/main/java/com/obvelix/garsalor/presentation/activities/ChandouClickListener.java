/*
 * Forwards a view click to scrollToTop on the Fragment_chandou captured at creation.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class ChandouClickListener implements View.OnClickListener {
  private final Fragment_chandou fragment;

  private ChandouClickListener(Fragment_chandou fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The clicked view goes through unchanged, so one instance can serve several views and the
    // fragment still sees which one fired.
    fragment.scrollToTop(view);
  }

  public static View.OnClickListener create(Fragment_chandou fragment) {
    return new ChandouClickListener(fragment);
  }

  private static View.OnClickListener createInternal(Fragment_chandou fragment) {
    return new ChandouClickListener(fragment);
  }
}
