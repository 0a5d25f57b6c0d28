/*
 * Click listener that passes each click and its view to RegistActivity.onBackClicked. Instances
 * come only from the static factories because the constructor is private.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class RegistNextClickListener implements View.OnClickListener {
  private final RegistActivity activity;

  private RegistNextClickListener(RegistActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RegistActivity activity) {
    return new RegistNextClickListener(activity);
  }

  private static View.OnClickListener createDefault(RegistActivity activity) {
    return new RegistNextClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackClicked(view);
  }
}
