/*
 * TextWatcher that reports each text change to LoginActivity.pswWatcher. The before and after
 * hooks are empty.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.text.Editable;
import android.text.TextWatcher;

class PswTextWatcher implements TextWatcher {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  PswTextWatcher(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Only the new text reaches pswWatcher; the start, before and count positions are dropped.
   */
  @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    activity.pswWatcher(charSequence);
  }

  @Override public void afterTextChanged(Editable s) {
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
}
