/*
 * Calls the dialog ViewHolder's onCloseClick with the clicked view. It sends every click on the
 * view it is attached to there.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

final class ModelHolderClickListener implements View.OnClickListener {
  private final ModelChooseDialog.ViewHolder holder;

  private ModelHolderClickListener(ModelChooseDialog.ViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(ModelChooseDialog.ViewHolder holder) {
    return new ModelHolderClickListener(holder);
  }

  private static View.OnClickListener of(ModelChooseDialog.ViewHolder holder) {
    return new ModelHolderClickListener(holder);
  }

  @Override
  public void onClick(View view) {
    holder.onCloseClick(view);
  }
}
