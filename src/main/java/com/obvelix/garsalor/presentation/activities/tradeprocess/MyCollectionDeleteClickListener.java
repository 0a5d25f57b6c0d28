/*
 * Dialog button listener for the collection screen. It captures the activity, a MyClectionAdapter
 * and a list when created. On any button press it hands all three to
 * Activity_my_collction.deleteSelected, together with the dialog and the pressed button code.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.DialogInterface;

import com.obvelix.garsalor.presentation.adapter.MyClectionAdapter;

import java.util.List;

final class MyCollectionDeleteClickListener implements DialogInterface.OnClickListener {
   private final Activity_my_collction activity;
   private final MyClectionAdapter adapter;
   private final List list;

   private MyCollectionDeleteClickListener(Activity_my_collction activity, MyClectionAdapter adapter, List list) {
      this.activity = activity;
      this.adapter = adapter;
      this.list = list;
   }

   public static DialogInterface.OnClickListener create(Activity_my_collction activity, MyClectionAdapter adapter, List list) {
      return new MyCollectionDeleteClickListener(activity, adapter, list);
   }

   private static DialogInterface.OnClickListener createPrivate(Activity_my_collction activity, MyClectionAdapter adapter, List list) {
      return new MyCollectionDeleteClickListener(activity, adapter, list);
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // The button code is passed through unfiltered, so deleteSelected sees every button this
      // listener is attached to. The list passed is the same object given to create, not a
      // snapshot taken then.
      this.activity.deleteSelected(this.adapter, this.list, dialog, which);
   }
}
