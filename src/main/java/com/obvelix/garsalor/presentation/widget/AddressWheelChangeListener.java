/*
 * Listener for an address wheel picker. It forwards each selected index to an Action1 and enables
 * the dialog's tvSure only while the wheel reports state zero.
 */
package com.obvelix.garsalor.presentation.widget;

import com.aigestudio.wheelpicker.a.b;

import rx.functions.Action1;

class AddressWheelChangeListener implements b.a_2 {
  final AddressPickerDialog dialog;
  final Action1 action;

  AddressWheelChangeListener(AddressPickerDialog dialog, Action1 action) {
    this.dialog = dialog;
    this.action = action;
  }

  @Override
  public void a(int i, String s) {
    // The index is passed on and the string is dropped, so the callback only ever receives the
    // position.
    action.call(i);

  }

  @Override
  public void a(float v, float v1) {

  }

  @Override
  public void a(int i) {
    // Any non-zero state disables tvSure, so it can only be pressed again once state zero is
    // reported.
    if (i != 0) {
      dialog.tvSure.setEnabled(false);
    } else {
      dialog.tvSure.setEnabled(true);
    }
  }
}
