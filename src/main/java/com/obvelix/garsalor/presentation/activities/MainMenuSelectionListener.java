package com.obvelix.garsalor.presentation.activities;

import com.obvelix.garsalor.presentation.adapter.MainMenuAdapter;

import java.util.List;

class MainMenuSelectionListener implements com.a.a.a.a_2.a_3 {
  final Activity_small activity;

  final List list;

  final MainMenuAdapter adapter;

  MainMenuSelectionListener(Activity_small activity, List list, MainMenuAdapter adapter) {
    this.activity = activity;
    this.list = list;
    this.adapter = adapter;
  }

  @Override
  public void b(int position) {

  }

  // Collapses every other menu entry and remembers the selected one.
  @Override
  public void a(int position) {
    // If position is outside 0..size-1, every entry collapses. The size is read again on each
    // pass.
    int i = 0;
    while (i < list.size() ) {
      if (position != i) {
        adapter.collapse(i);
      }
      i++;
    }
    activity.menuPage = position;
  }
}
