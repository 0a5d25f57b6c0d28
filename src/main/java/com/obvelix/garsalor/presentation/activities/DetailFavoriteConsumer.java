/*
 * Rx action that applies each emitted Boolean to one fixed position by calling toggleCollect on
 * Activity_detail.
 */
package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class DetailFavoriteConsumer implements Action1 {
  private final Activity_detail fragment;

  /**
   * Fixed when create is called. Every later emission targets this same position.
   */
  private final int position;

  private DetailFavoriteConsumer(Activity_detail fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void call(Object value) {
    // A non-Boolean emission throws ClassCastException before toggleCollect runs.
    fragment.toggleCollect(position, (Boolean) value);
  }

  public static Action1 create(Activity_detail fragment, int position) {
    return new DetailFavoriteConsumer(fragment, position);
  }

  private static Action1 createInternal(Activity_detail fragment, int position) {
    return new DetailFavoriteConsumer(fragment, position);
  }
}
