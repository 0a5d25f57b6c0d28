/*
 * Forwards clicks to onHorizonModelClick on the Fragment_main_vertical supplied to create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class MainVerticalClickListener implements View.OnClickListener {
  private final Fragment_main_vertical fragment;

  private MainVerticalClickListener(Fragment_main_vertical fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Passing the view through lets one listener serve several views. The fragment decides from
    // the view which one was clicked.
    fragment.onHorizonModelClick(view);
  }

  public static View.OnClickListener create(Fragment_main_vertical fragment) {
    return new MainVerticalClickListener(fragment);
  }

  private static View.OnClickListener createInternal(Fragment_main_vertical fragment) {
    return new MainVerticalClickListener(fragment);
  }
}
