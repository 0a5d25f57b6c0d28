/*
 * Turns a RecyclerView item click into a call on Fragment_bill_center_list. The call carries the
 * list captured at creation, plus the clicked view, position and holder. Each instance built by
 * create stays bound to one fragment and one list.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.garsalor.presentation.adapter.MyBillAdapter;
import com.obvelix.garsalor.presentation.adapter.listener.ItemClickListener;

import java.util.List;

final class BillCenterItemClickListener implements ItemClickListener {
  private final Fragment_bill_center_list fragment;

  /**
   * The reference given to create is stored without copying, so onItemClick hands the fragment
   * this same list object at click time.
   */
  private final List items;

  private BillCenterItemClickListener(Fragment_bill_center_list fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onItemClick(View view, int position, RecyclerView.ViewHolder holder) {
    // The holder is cast to MyBillAdapter.ViewHolder. A holder of any other type throws
    // ClassCastException, and onBillClick is not reached.
    fragment.onBillClick(items, view, position, (MyBillAdapter.ViewHolder) holder);
  }

  public static ItemClickListener create(Fragment_bill_center_list fragment, List items) {
    return new BillCenterItemClickListener(fragment, items);
  }

  private static ItemClickListener createInternal(Fragment_bill_center_list fragment, List items) {
    return new BillCenterItemClickListener(fragment, items);
  }
}
