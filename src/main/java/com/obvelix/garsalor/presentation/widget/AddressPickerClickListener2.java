/*
 * Passes each click on the view it is set on straight to the address picker dialog's onSureClick,
 * with the same view. The dialog is fixed when the listener is built.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

final class AddressPickerClickListener2 implements View.OnClickListener {
  private final AddressPickerDialog dialog;

  private AddressPickerClickListener2(AddressPickerDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(AddressPickerDialog dialog) {
    return new AddressPickerClickListener2(dialog);
  }

  private static View.OnClickListener of(AddressPickerDialog dialog) {
    return new AddressPickerClickListener2(dialog);
  }

  @Override
  public void onClick(View view) {
    dialog.onSureClick(view);
  }
}
