/*
 * Ties a TagFlowLayout selection callback to one row position. When the selected tags change, it
 * hands the position and the new selection set to the FlowAdapter's onSelectionChanged.
 */
package com.obvelix.garsalor.presentation.widget;

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

final class FlowSelectListener implements TagFlowLayout.OnSelectListener {
  private final ModelChooseDialog.FlowAdapter adapter;

  private final int position;

  private FlowSelectListener(ModelChooseDialog.FlowAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static TagFlowLayout.OnSelectListener create(ModelChooseDialog.FlowAdapter adapter, int position) {
    return new FlowSelectListener(adapter, position);
  }

  private static TagFlowLayout.OnSelectListener of(ModelChooseDialog.FlowAdapter adapter, int position) {
    return new FlowSelectListener(adapter, position);
  }

  @Override
  public void onSelected(Set set) {
    // The position is fixed when the listener is built, so each row needs its own instance.
    adapter.onSelectionChanged(position, set);
  }
}
