/*
 * Forwards each click to the dialog ViewHolder's onBuyNowClick. Along with the clicked view it
 * passes the FlowAdapter captured at creation, so the holder works on that adapter's state.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

final class ModelViewClickListener implements View.OnClickListener {
  private final ModelChooseDialog.ViewHolder holder;

  private final ModelChooseDialog.FlowAdapter adapter;

  private ModelViewClickListener(ModelChooseDialog.ViewHolder holder,
      ModelChooseDialog.FlowAdapter adapter) {
    this.holder = holder;
    this.adapter = adapter;
  }

  public static View.OnClickListener create(ModelChooseDialog.ViewHolder holder,
      ModelChooseDialog.FlowAdapter adapter) {
    return new ModelViewClickListener(holder, adapter);
  }

  private static View.OnClickListener of(ModelChooseDialog.ViewHolder holder,
      ModelChooseDialog.FlowAdapter adapter) {
    return new ModelViewClickListener(holder, adapter);
  }

  @Override
  public void onClick(View view) {
    // The same holder and adapter go with every click; nothing is looked up at click time.
    holder.onBuyNowClick(adapter, view);
  }
}
