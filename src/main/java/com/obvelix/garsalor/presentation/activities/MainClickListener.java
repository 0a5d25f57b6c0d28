/*
 * Wraps an Activity_main as a View.OnClickListener. Every click goes to its onSettingsClick with
 * the clicked view, and the listener keeps a strong reference to the activity for as long as it is
 * registered.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class MainClickListener implements View.OnClickListener {
  private final Activity_main activity;

  private MainClickListener(Activity_main activity) {
    this.activity = activity;
  }

  public static View.OnClickListener of(Activity_main activity) {
    return new MainClickListener(activity);
  }

  private static View.OnClickListener wrap(Activity_main activity) {
    return new MainClickListener(activity);
  }

  /**
   * Passes every click straight to Activity_main.onSettingsClick (the drawer's settings icon).
   */
  @Override public void onClick(View view) {
    activity.onSettingsClick(view);
  }
}
