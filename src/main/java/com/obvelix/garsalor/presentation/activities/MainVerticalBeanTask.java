/*
 * Runnable that shows a MainPagerBean as the background of a Fragment_main_vertical. The fragment
 * and bean are paired at creation, so whoever runs the task can defer the call.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.MainPagerBean;

final class MainVerticalBeanTask implements Runnable {
  private final Fragment_main_vertical fragment;

  /**
   * Captured when the task is created. run shows this bean even if newer data has arrived since.
   */
  private final MainPagerBean bean;

  private MainVerticalBeanTask(Fragment_main_vertical fragment, MainPagerBean bean) {
    this.fragment = fragment;
    this.bean = bean;
  }

  @Override
  public void run() {
    fragment.showBackground(bean);
  }

  public static Runnable create(Fragment_main_vertical fragment, MainPagerBean bean) {
    return new MainVerticalBeanTask(fragment, bean);
  }

  private static Runnable createInternal(Fragment_main_vertical fragment, MainPagerBean bean) {
    return new MainVerticalBeanTask(fragment, bean);
  }
}
