/*
 * Runnable that calls Activity_single_bill.closePage when run, so closing the page can be
 * scheduled for later. It keeps the activity reachable for as long as the Runnable is held.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

final class SingleBillRefreshRunnable implements Runnable {
   private final Activity_single_bill activity;

   private SingleBillRefreshRunnable(Activity_single_bill activity) {
      this.activity = activity;
   }

   public static Runnable create(Activity_single_bill activity) {
      return new SingleBillRefreshRunnable(activity);
   }

   private static Runnable createPrivate(Activity_single_bill activity) {
      return new SingleBillRefreshRunnable(activity);
   }

   @Override
   public void run() {
      this.activity.closePage();
   }
}
