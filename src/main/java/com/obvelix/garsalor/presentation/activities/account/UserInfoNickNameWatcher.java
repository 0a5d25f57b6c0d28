/*
 * Keeps the activity's ivDelete icon in step with the etNickName text and moves the cursor,
 * reading both fields on the target directly.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class UserInfoNickNameWatcher implements TextWatcher {
  final UserInfoActivity target;

  UserInfoNickNameWatcher(UserInfoActivity target) {
    this.target = target;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Uses GONE rather than INVISIBLE, so the icon takes no layout space while the text is empty.
    target.ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Here s is the text before the edit, so for "abc" the cursor moves to 3.
    target.etNickName.setSelection(s.length());
  }
}
