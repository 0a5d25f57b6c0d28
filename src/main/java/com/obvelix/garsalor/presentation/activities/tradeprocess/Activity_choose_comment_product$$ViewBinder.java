/*
 * Connects the comment-product chooser screen to its layout. bind finds seven required views by
 * resource id and assigns each one, cast to the field's type, to the target. unbind sets those
 * seven fields back to null. Unlike the address manager's binder, it binds no bottom button.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class Activity_choose_comment_product$$ViewBinder<T extends com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_choose_comment_product> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name in each label appears in the error if the view is missing or has the wrong
    // type.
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
    // rv is looked up last, although the activity declares it after its methods. The order of
    // fields in the class does not matter here.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so the activity keeps no view references after unbinding.
    target.ivBack = null;
    target.ivToolbarAction = null;
    target.tvToolbarTitle = null;
    target.tvToolbarAction = null;
    target.rlActionbar = null;
    target.rlMyActionbar = null;
    target.rv = null;
  }
}
