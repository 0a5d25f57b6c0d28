package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

/**
 * Forwards the click and its view to the activity's SMS-code submit handler.
 * Holds a strong reference to the activity.
 */
final class RegistSubmitClickListener implements View.OnClickListener {
  private final RegistActivity activity;

  private RegistSubmitClickListener(RegistActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RegistActivity activity) {
    return new RegistSubmitClickListener(activity);
  }

  private static View.OnClickListener createDefault(RegistActivity activity) {
    return new RegistSubmitClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSubmitClick(view);
  }
}
