/*
 * Adapts a list of specification entries for a TagFlowLayout. Each entry becomes one TextView
 * inflated from the single-tag layout, showing the entry's getContext() text.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.garsalor.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class ModelTagAdapter extends TagAdapter<ProductInfoBean.ModelsEntity.SpecificationEntity> {
  final ModelChooseDialog.FlowAdapter adapter;

  ModelTagAdapter(ModelChooseDialog.FlowAdapter adapter, List datas) {
    super(datas);
    this.adapter = adapter;
  }

  @Override
  public View getView(FlowLayout parent,
      int position, ProductInfoBean.ModelsEntity.SpecificationEntity specificationEntity) {
    // Inflating against the parent without attaching gives the TextView the flow layout's layout
    // params. The TagFlowLayout then adds the view itself.
    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.product_model_single_text, parent, false);
    tv.setText(specificationEntity.getContext());
    return tv;
  }
}
