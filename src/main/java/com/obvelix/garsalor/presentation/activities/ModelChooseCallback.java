/*
 * Bridges a ModelChooseDialog selection back to Activity_product_detail_v2, pairing the chosen
 * option and quantity with the model, list position and dialog fixed when the callback was built.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.garsalor.presentation.adapter.viewmodel.OptionRangeModel;
import com.obvelix.garsalor.presentation.widget.ModelChooseDialog;

final class ModelChooseCallback implements ModelChooseDialog.OnModelChosenListener {
  private final Activity_product_detail_v2 activity;

  private final ProductInfoBean.ModelsEntity model;

  private final int position;

  /**
   * Passed back so the activity can act on the same dialog instance that reported the choice.
   */
  private final ModelChooseDialog dialog;

  private ModelChooseCallback(Activity_product_detail_v2 activity, ProductInfoBean.ModelsEntity model, int position, ModelChooseDialog dialog) {
    this.activity = activity;
    this.model = model;
    this.position = position;
    this.dialog = dialog;
  }

  public static ModelChooseDialog.OnModelChosenListener getInstance(Activity_product_detail_v2 activity, ProductInfoBean.ModelsEntity model, int position, ModelChooseDialog dialog) {
    return new ModelChooseCallback(activity, model, position, dialog);
  }

  @Override
  public void onModelChosen(OptionRangeModel option, int quantity) {
    // Only option and quantity come from the dialog; the other three arguments are the captured
    // fields.
    activity.onModelChosen(model, position, dialog, option, quantity);
  }
}
