/*
 * Listener made for one dialog that captures the models entity, its position and the dialog at
 * creation, and forwards them with the chosen OptionRangeModel and its index to
 * Activity_productDetail.handleModelChosen.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.garsalor.presentation.adapter.viewmodel.OptionRangeModel;
import com.obvelix.garsalor.presentation.widget.ModelChooseDialog;

final class ProductDetailModelSelect implements ModelChooseDialog.OnModelChosenListener {
  private final Activity_productDetail activity;

  private final ProductInfoBean.ModelsEntity entity;

  private final int position;

  private final ModelChooseDialog dialog;

  private ProductDetailModelSelect(Activity_productDetail activity, ProductInfoBean.ModelsEntity entity,
      int position, ModelChooseDialog dialog) {
    this.activity = activity;
    this.entity = entity;
    this.position = position;
    this.dialog = dialog;
  }

  @Override public void onModelChosen(OptionRangeModel model, int index) {
    // Each choice from this dialog reports the same captured entity and position, so a listener
    // must be created per entity and dialog.
    activity.handleModelChosen(entity, position, this.dialog, model, index);
  }

  public static ModelChooseDialog.OnModelChosenListener create(Activity_productDetail activity,
      ProductInfoBean.ModelsEntity entity, int position, ModelChooseDialog dialog) {
    return new ProductDetailModelSelect(activity, entity, position, dialog);
  }
}
