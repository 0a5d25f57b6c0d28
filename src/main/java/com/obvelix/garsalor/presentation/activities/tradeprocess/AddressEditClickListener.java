/*
 * Click listener that forwards each click, with its view, to onDeleteClick of the
 * Activity_address_edit given to create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class AddressEditClickListener implements View.OnClickListener {
  private final Activity_address_edit activity;

  /**
   * Private, so instances come only from create.
   */
  private AddressEditClickListener(Activity_address_edit activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.onDeleteClick(view);
  }

  public static View.OnClickListener create(Activity_address_edit activity) {
    return new AddressEditClickListener(activity);
  }
}
