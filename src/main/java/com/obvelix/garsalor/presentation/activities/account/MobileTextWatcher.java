/*
 * TextWatcher that passes every onTextChanged call, with all four of its arguments, to
 * LoginActivity.mobileWatcher. The before and after hooks do nothing.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.text.Editable;
import android.text.TextWatcher;

class MobileTextWatcher implements TextWatcher {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  MobileTextWatcher(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Per the TextWatcher contract, this runs after count characters starting at start have replaced
   * before old ones.
   */
  @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    activity.mobileWatcher(charSequence,start,before,count);
  }

  @Override public void afterTextChanged(Editable s) {
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
}
