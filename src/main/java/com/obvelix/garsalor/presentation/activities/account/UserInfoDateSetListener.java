/*
 * Passes the date picked in a DatePickerDialog to UserInfoActivity.onBirthdaySet, along with the
 * picker view.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class UserInfoDateSetListener implements DatePickerDialog.OnDateSetListener {
  private final UserInfoActivity activity;

  private UserInfoDateSetListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // Month is zero-based as DatePickerDialog reports it and is passed on without adjustment, so
    // March 5 arrives as month 2, dayOfMonth 5.
    activity.onBirthdaySet(view, year, month, dayOfMonth);
  }

  public static DatePickerDialog.OnDateSetListener of(UserInfoActivity activity) {
    return new UserInfoDateSetListener(activity);
  }
}
