/*
 * Copies the views of the collection screen's layout into the 13 @Bind fields of
 * Activity_my_collction and clears them again. ButterKnife.bind(this), called by the activity
 * after setContentView, reaches bind here with the activity as both target and source. Each id is
 * looked up with findRequiredView and cast to its field's declared type. unbind sets those same
 * fields back to null, so the two methods must list the same fields.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * The generic bound T lets one binder serve Activity_my_collction and any subclass, because only
 * fields declared on that class are written.
 */
public class Activity_my_collction$$ViewBinder<T extends Activity_my_collction> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error findRequiredView raises when the id is absent
    // from source, and castView uses it again if the found view is not the field's type. A layout
    // missing any of these ids fails the whole bind.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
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
    view = finder.findRequiredView(source, R.id.cb_choose_all, "field 'cbChooseAll'");
    target.cbChooseAll = finder.castView(view, R.id.cb_choose_all, "field 'cbChooseAll'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view = finder.findRequiredView(source, R.id.ll_two_btn_layout, "field 'llTwoBtnLayout'");
    target.llTwoBtnLayout = finder.castView(view, R.id.ll_two_btn_layout, "field 'llTwoBtnLayout'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_to_shop_mall, "field 'tvToShopMall'");
    target.tvToShopMall = finder.castView(view, R.id.tv_to_shop_mall, "field 'tvToShopMall'");
    view = finder.findRequiredView(source, R.id.rl_empty_collection_notice, "field 'rlEmptyCollectionNotice'");
    target.rlEmptyCollectionNotice = finder.castView(view, R.id.rl_empty_collection_notice, "field 'rlEmptyCollectionNotice'");
  }

  /**
   * Releases the activity's references to every view bound above, one line per field. A field
   * added to bind but left out here would keep its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivToolbarAction = null;
    target.tvToolbarTitle = null;
    target.tvToolbarAction = null;
    target.rlActionbar = null;
    target.rlMyActionbar = null;
    target.cbChooseAll = null;
    target.btnDelete = null;
    target.llTwoBtnLayout = null;
    target.rv = null;
    target.refresh = null;
    target.tvToShopMall = null;
    target.rlEmptyCollectionNotice = null;
  }
}
