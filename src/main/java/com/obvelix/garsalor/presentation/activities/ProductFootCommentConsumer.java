/*
 * Rx action that shows each emitted CommentListBean through showComments on Fragment_product_foot,
 * together with a view captured at creation.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import com.obvelix.data.json.CommentListBean;

import rx.functions.Action1;

final class ProductFootCommentConsumer implements Action1 {
  private final Fragment_product_foot fragment;

  /**
   * Bound when create runs, so every emission is shown against this one view.
   */
  private final View view;

  private ProductFootCommentConsumer(Fragment_product_foot fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public void call(Object value) {
    // The emission must be a CommentListBean. The view goes first, matching the argument order of
    // showComments.
    fragment.showComments(view, (CommentListBean) value);
  }

  public static Action1 create(Fragment_product_foot fragment, View view) {
    return new ProductFootCommentConsumer(fragment, view);
  }

  private static Action1 createInternal(Fragment_product_foot fragment, View view) {
    return new ProductFootCommentConsumer(fragment, view);
  }
}
