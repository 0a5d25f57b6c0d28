/*
 * Drag listener for the product detail screen's DragLayout: each finished or cancelled drag posts
 * a code on the default RxBus, and the first finished drag also adds the footer fragment.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.widget.pulltonext.DragLayout;
import com.obvelix.garsalor.rxbus.RxBus;

class ProductDragCallback implements DragLayout.DragStateListener {
  final Activity_productDetail detail;

  final ProductInfoBean bean;

  ProductDragCallback(Activity_productDetail detail, ProductInfoBean bean) {
    this.detail = detail;
    this.bean = bean;
  }

  @Override public void onDragComplete() {
    // The event is sent only when something subscribes to the bus.
    if (RxBus.getDefault().hasObservers()) {
      RxBus.getDefault().send(17);
    }
    // the second page is added only on the first drag
    if (!detail.productLoaded) {
      // The fragment takes the captured bean's models and the activity's current videoMallId, read
      // when the drag completes.
      detail.getSupportFragmentManager().beginTransaction().add(R.id.second, Fragment_product_foot.newInstance(bean.getModels(), detail.videoMallId)).commit();
      // The flag lives on the activity, so later drags skip this branch and no second fragment is
      // added to R.id.second.
      detail.productLoaded = true;
    }
  }

  @Override public void onDragCancel() {
    if (RxBus.getDefault().hasObservers()) {
      RxBus.getDefault().send(18);
    }
  }
}
