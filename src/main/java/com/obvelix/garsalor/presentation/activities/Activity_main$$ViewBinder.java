/*
 * Fills the view fields of an Activity_main from its inflated layout and clears them again. bind
 * looks up each id under the given source through the Finder, casts the view to the field's
 * declared type and assigns it. unbind sets the same eleven fields back to null. bind must run
 * after the layout exists, because every lookup is required and ButterKnife reports the quoted
 * field name when a view is missing or has the wrong type.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.widget.CircleImageView;

/**
 * T is bounded by Activity_main, so the same binder also serves subclasses that inherit these
 * package-visible fields.
 */
public class Activity_main$$ViewBinder<T extends Activity_main> implements ButterKnife.ViewBinder<T> {
  /**
   * view is reused as a scratch holder for each lookup, and castView takes its result type from
   * the field being assigned. The first required id that cannot be found stops binding, and the
   * fields after it stay unassigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_head_icon, "field 'civHeadIcon'");
    target.civHeadIcon = finder.castView(view, R.id.civ_head_icon, "field 'civHeadIcon'");
    view = finder.findRequiredView(source, R.id.tv_main_head, "field 'tvMainHead'");
    target.tvMainHead = finder.castView(view, R.id.tv_main_head, "field 'tvMainHead'");
    view = finder.findRequiredView(source, R.id.iv_cart_icon, "field 'ivCartIcon'");
    target.ivCartIcon = finder.castView(view, R.id.iv_cart_icon, "field 'ivCartIcon'");
    view = finder.findRequiredView(source, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
    target.rlMyActionbar = finder.castView(view, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
    view = finder.findRequiredView(source, R.id.realtabcontent, "field 'realtabcontent'");
    target.realtabcontent = finder.castView(view, R.id.realtabcontent, "field 'realtabcontent'");
    view = finder.findRequiredView(source, R.id.main_tab_hongbao, "field 'mainTabHongbao'");
    target.mainTabHongbao = finder.castView(view, R.id.main_tab_hongbao, "field 'mainTabHongbao'");
    view = finder.findRequiredView(source, R.id.main_tab_fenli, "field 'mainTabFenli'");
    target.mainTabFenli = finder.castView(view, R.id.main_tab_fenli, "field 'mainTabFenli'");
    view = finder.findRequiredView(source, R.id.main_tab_chandou, "field 'mainTabChandou'");
    target.mainTabChandou = finder.castView(view, R.id.main_tab_chandou, "field 'mainTabChandou'");
    view = finder.findRequiredView(source, R.id.main_tab_group, "field 'mainTabGroup'");
    target.mainTabGroup = finder.castView(view, R.id.main_tab_group, "field 'mainTabGroup'");
    view = finder.findRequiredView(source, R.id.lv_left_menu, "field 'lvLeftMenu'");
    target.lvLeftMenu = finder.castView(view, R.id.lv_left_menu, "field 'lvLeftMenu'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer_layout, "field 'drawer'");
  }

  /**
   * After this runs, each view field of the target is null, so the activity must not touch them
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.civHeadIcon = null;
    target.tvMainHead = null;
    target.ivCartIcon = null;
    target.rlMyActionbar = null;
    target.realtabcontent = null;
    target.mainTabHongbao = null;
    target.mainTabFenli = null;
    target.mainTabChandou = null;
    target.mainTabGroup = null;
    target.lvLeftMenu = null;
    target.drawer = null;
  }
}
