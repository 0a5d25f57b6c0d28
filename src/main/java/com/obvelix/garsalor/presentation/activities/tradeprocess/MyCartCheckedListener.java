/*
 * Checked-change listener that passes the toggled button and its new state to onChooseAllChanged
 * of Activity_my_cart, along with an adapter and a CartBean captured at creation.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.widget.CompoundButton;

import com.obvelix.data.json.CartBean;
import com.obvelix.garsalor.presentation.adapter.CartItemAdapter;

final class MyCartCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final Activity_my_cart activity;
  private final com.obvelix.garsalor.presentation.adapter.CartItemAdapter adapter;
  /**
   * Fixed when create runs, so onChooseAllChanged keeps receiving this bean until a new listener
   * replaces this one.
   */
  private final CartBean bean;

  private MyCartCheckedListener(Activity_my_cart activity, com.obvelix.garsalor.presentation.adapter.CartItemAdapter adapter, CartBean bean) {
    this.activity = activity;
    this.adapter = adapter;
    this.bean = bean;
  }

  /**
   * isChecked is the button's state after the change.
   */
  @Override public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
    activity.onChooseAllChanged(adapter, bean, button, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(Activity_my_cart activity, com.obvelix.garsalor.presentation.adapter.CartItemAdapter adapter, CartBean bean) {
    return new MyCartCheckedListener(activity, adapter, bean);
  }
}
