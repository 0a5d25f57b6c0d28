/*
 * Binds the product header fragment to its layout. Each of the fifteen fields is looked up by
 * resource ID in the inflated layout, cast to its declared type and stored on the target. Unbind
 * clears those same fields again. The bind and unbind pair is driven from Fragment_product_head
 * through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the fields
 * are only usable between those two callbacks.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class Fragment_product_head$$ViewBinder<T extends Fragment_product_head> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the root view that Fragment_product_head.onCreateView passes to ButterKnife.bind.
   * findRequiredView fails when an ID is absent from it, so every ID listed here must exist in the
   * product_dtail_head layout. The quoted strings only name the field in that failure message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, since each view is stored on the target right
    // after it is found.
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_title, "field 'tvProductTitle'");
    target.tvProductTitle = finder.castView(view, R.id.tv_product_title, "field 'tvProductTitle'");
    view = finder.findRequiredView(source, R.id.tv_product_sub_title, "field 'tvProductSubTitle'");
    target.tvProductSubTitle = finder.castView(view, R.id.tv_product_sub_title, "field 'tvProductSubTitle'");
    // castView infers RecyclerViewPager from the field type, so the layout element with this ID
    // must be that widget or binding fails.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_product_introduce, "field 'tvProductIntroduce'");
    target.tvProductIntroduce = finder.castView(view, R.id.tv_product_introduce, "field 'tvProductIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    // Cast to ProperRatingBar for the same reason; a plain RatingBar under this ID would not bind.
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.iv_chosen_model_icon, "field 'ivChosenModelIcon'");
    target.ivChosenModelIcon = finder.castView(view, R.id.iv_chosen_model_icon, "field 'ivChosenModelIcon'");
    view = finder.findRequiredView(source, R.id.tv_chosen, "field 'tvChosen'");
    target.tvChosen = finder.castView(view, R.id.tv_chosen, "field 'tvChosen'");
    view = finder.findRequiredView(source, R.id.tv_model_chosen, "field 'tvModelChosen'");
    target.tvModelChosen = finder.castView(view, R.id.tv_model_chosen, "field 'tvModelChosen'");
    view = finder.findRequiredView(source, R.id.rl_model_choose, "field 'rlModelChoose'");
    target.rlModelChoose = finder.castView(view, R.id.rl_model_choose, "field 'rlModelChoose'");
    view = finder.findRequiredView(source, R.id.iv_business_banner, "field 'ivBusinessBanner'");
    target.ivBusinessBanner = finder.castView(view, R.id.iv_business_banner, "field 'ivBusinessBanner'");
    view = finder.findRequiredView(source, R.id.ll_drag2load, "field 'llDrag2load'");
    target.llDrag2load = finder.castView(view, R.id.ll_drag2load, "field 'llDrag2load'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
  }

  /**
   * Runs from the fragment's onDestroyView. Clearing each field drops the fragment's references to
   * a destroyed view hierarchy while the fragment instance itself may be kept for a later
   * onCreateView.
   */
  @Override public void unbind(T target) {
    target.tvProductTitle = null;
    target.tvProductSubTitle = null;
    target.viewpager = null;
    target.tvProductIntroduce = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.llPrice = null;
    target.ratingBar = null;
    target.ivChosenModelIcon = null;
    target.tvChosen = null;
    target.tvModelChosen = null;
    target.rlModelChoose = null;
    target.ivBusinessBanner = null;
    target.llDrag2load = null;
    target.tvNotice = null;
  }
}
