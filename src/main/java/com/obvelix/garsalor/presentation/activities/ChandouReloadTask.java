/*
 * Runnable that calls stopRefresh on a Fragment_chandou, so ending a refresh can be handed off as
 * a task.
 */
package com.obvelix.garsalor.presentation.activities;

final class ChandouReloadTask implements Runnable {
  private final Fragment_chandou fragment;

  private ChandouReloadTask(Fragment_chandou fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Runs on whichever thread executes the task. The fragment reference is held until then.
    fragment.stopRefresh();
  }

  public static Runnable create(Fragment_chandou fragment) {
    return new ChandouReloadTask(fragment);
  }

  private static Runnable createInternal(Fragment_chandou fragment) {
    return new ChandouReloadTask(fragment);
  }
}
