/*
 * Supplies the single-bill screen with a View.OnClickListener through create. Each instance is
 * bound to one Activity_single_bill and keeps it reachable while the listener is attached to a
 * view.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

/**
 * Click handler routed to onDismissClick of the single-bill activity, which receives the
 * clicked view.
 */
final class SingleBillViewClickListener implements View.OnClickListener {
   private final Activity_single_bill activity;

   private SingleBillViewClickListener(Activity_single_bill activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(Activity_single_bill activity) {
      return new SingleBillViewClickListener(activity);
   }

   private static View.OnClickListener createPrivate(Activity_single_bill activity) {
      return new SingleBillViewClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      // Nothing is checked before forwarding, so handling the activity's state at click time is
      // left entirely to onDismissClick.
      this.activity.onDismissClick(view);
   }
}
