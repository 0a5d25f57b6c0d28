/*
 * Keeps the expandable main menu to one open parent and records the open index in the activity's
 * menuPage field.
 */
package com.obvelix.garsalor.presentation.activities;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.obvelix.garsalor.presentation.adapter.MainMenuAdapter;

import java.util.List;

class MainMenuSelectionListener implements ExpandableRecyclerAdapter.ExpandCollapseListener {
  final Activity_small activity;

  final List list;

  final MainMenuAdapter adapter;

  MainMenuSelectionListener(Activity_small activity, List list, MainMenuAdapter adapter) {
    this.activity = activity;
    this.list = list;
    this.adapter = adapter;
  }

  @Override
  public void onListItemCollapsed(int position) {

  }

  // Collapses every other menu entry and remembers the selected one.
  @Override
  public void onListItemExpanded(int position) {
    int i = 0;
    // Indexes come from list, so its size must match the adapter's parent count; with three
    // entries and position 1, parents 0 and 2 collapse.
    while (i < list.size() ) {
      if (position != i) {
        adapter.collapseParent(i);
      }
      i++;
    }
    activity.menuPage = position;
  }
}
