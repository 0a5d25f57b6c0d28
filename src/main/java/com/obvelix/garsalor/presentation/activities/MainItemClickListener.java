/*
 * Wraps an Activity_main as an AdapterView.OnItemClickListener. Each item click is forwarded, with
 * the parent, view, position and id unchanged, to its onDrawerItemClick.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;
import android.widget.AdapterView;

final class MainItemClickListener implements AdapterView.OnItemClickListener {
  private final Activity_main activity;

  private MainItemClickListener(Activity_main activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener of(Activity_main activity) {
    return new MainItemClickListener(activity);
  }

  private static AdapterView.OnItemClickListener wrap(Activity_main activity) {
    return new MainItemClickListener(activity);
  }

  /**
   * The raw AdapterView parameter type matches the raw generic form of the interface method.
   */
  @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.onDrawerItemClick(parent, view, position, id);
  }
}
