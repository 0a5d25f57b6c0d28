/*
 * Binds the product comment screen's sixteen views to the activity's fields, and clears those
 * fields again. bind looks up each view in source by resource id through ButterKnife's finder,
 * which fails when the layout lacks that id. It then casts the view to the type of the field it is
 * stored in. unbind sets every one of those fields back to null. bind has to run before the
 * activity reads any of these fields, and unbind only after it has stopped using them.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * Generic over T, so the same binder also serves subclasses of the activity; it writes the fields
 * directly, so they must not be private.
 */
public class Activity_product_comment$$ViewBinder<T extends Activity_product_comment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the quoted field name passed with each call goes into
    // the error message, so a failed lookup or cast says which field broke.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView converts to the declared field type, so an ImageView field needs an ImageView in
    // the layout or binding fails here.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_toolbar_action, "field 'ivToolbarAction'");
    target.ivToolbarAction = finder.castView(view, R.id.iv_toolbar_action, "field 'ivToolbarAction'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_action, "field 'tvToolbarAction'");
    target.tvToolbarAction = finder.castView(view, R.id.tv_toolbar_action, "field 'tvToolbarAction'");
    view = finder.findRequiredView(source, R.id.rl_actionbar, "field 'rlActionbar'");
    target.rlActionbar = finder.castView(view, R.id.rl_actionbar, "field 'rlActionbar'");
    view = finder.findRequiredView(source, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
    target.rlMyActionbar = finder.castView(view, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
    view = finder.findRequiredView(source, R.id.iv_product_icon, "field 'ivProductIcon'");
    target.ivProductIcon = finder.castView(view, R.id.iv_product_icon, "field 'ivProductIcon'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_special, "field 'tvProductSpecial'");
    target.tvProductSpecial = finder.castView(view, R.id.tv_product_special, "field 'tvProductSpecial'");
    view = finder.findRequiredView(source, R.id.ll_middle, "field 'llMiddle'");
    target.llMiddle = finder.castView(view, R.id.ll_middle, "field 'llMiddle'");
    view = finder.findRequiredView(source, R.id.rl_my_product_detail, "field 'rlMyProductDetail'");
    target.rlMyProductDetail = finder.castView(view, R.id.rl_my_product_detail, "field 'rlMyProductDetail'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    // Each lookup is independent of the others; a new bound view needs its own findRequiredView
    // and castView pair, plus a matching line in unbind.
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.rl_rating_star, "field 'rlRatingStar'");
    target.rlRatingStar = finder.castView(view, R.id.rl_rating_star, "field 'rlRatingStar'");
    view = finder.findRequiredView(source, R.id.btn_post_comment, "field 'btnPostComment'");
    target.btnPostComment = finder.castView(view, R.id.btn_post_comment, "field 'btnPostComment'");
    view = finder.findRequiredView(source, R.id.et_product_comment, "field 'etProductComment'");
    target.etProductComment = finder.castView(view, R.id.et_product_comment, "field 'etProductComment'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind filled, in the same set; a field missing here keeps its view
    // referenced after unbind.
    target.ivBack = null;
    target.ivToolbarAction = null;
    target.tvToolbarTitle = null;
    target.tvToolbarAction = null;
    target.rlActionbar = null;
    target.rlMyActionbar = null;
    target.ivProductIcon = null;
    target.tvProductName = null;
    target.tvProductSpecial = null;
    target.llMiddle = null;
    target.rlMyProductDetail = null;
    target.tvStoreName = null;
    target.ratingBar = null;
    target.rlRatingStar = null;
    target.btnPostComment = null;
    target.etProductComment = null;
  }
}
