/*
 * Supplies the Activity_mybill view pager with exactly five pages. Each page is a
 * Fragment_bill_center_list built from its page index and titled from the titles array given at
 * construction.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obvelix.garsalor.presentation.activities.Fragment_bill_center_list;

class MyBillPagerAdapter extends FragmentPagerAdapter {
   final Activity_mybill activity;
   final String[] titles;

   MyBillPagerAdapter(Activity_mybill activity, FragmentManager manager, String[] titles) {
      super(manager);
      this.activity = activity;
      this.titles = titles;
   }

   @Override
   public int getCount() {
      // The count is fixed at five, so titles must hold at least five entries; otherwise
      // getPageTitle throws ArrayIndexOutOfBoundsException for the missing index.
      return 5;
   }

   @Override
   public Fragment getItem(int position) {
      // FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
      // positions 0 to 4 map to newInstance(0) to newInstance(4).
      return Fragment_bill_center_list.newInstance(position);
   }

   @Override
   public CharSequence getPageTitle(int position) {
      return this.titles[position];
   }
}
