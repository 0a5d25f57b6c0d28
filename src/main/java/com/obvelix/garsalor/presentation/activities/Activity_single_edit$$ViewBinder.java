/*
 * Connects the single-edit screen's fields to its inflated views. bind finds each of thirteen
 * views by id and casts it into the matching field on the target; unbind sets the same thirteen
 * fields back to null. No listeners are attached here, so the activity wires its own clicks and
 * check changes after binding. bind must run before the activity reads any of these fields, which
 * is why the activity's onCreate binds before calling initViews.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;
import com.rengwuxian.materialedittext.MaterialEditText;

// Generated code from Butter Knife. Do not modify!
public class Activity_single_edit$$ViewBinder<T extends Activity_single_edit> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in a fixed order, and each findRequiredView fails at once for a missing
   * id, so a layout lacking, say, R.id.ll stops binding at that field and the fields after it are
   * never set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_taitou, "field 'tvTaitou'");
    target.tvTaitou = finder.castView(view, R.id.tv_taitou, "field 'tvTaitou'");
    view = finder.findRequiredView(source, R.id.cb_choose_person, "field 'cbChoosePerson'");
    target.cbChoosePerson = finder.castView(view, R.id.cb_choose_person, "field 'cbChoosePerson'");
    view = finder.findRequiredView(source, R.id.cb_choose_org, "field 'cbChooseOrg'");
    target.cbChooseOrg = finder.castView(view, R.id.cb_choose_org, "field 'cbChooseOrg'");
    // The cast must yield a MaterialEditText to match the field's declared type, so a layout with
    // another widget under this id fails here.
    view = finder.findRequiredView(source, R.id.met_receipt_head, "field 'metReceiptHead'");
    target.metReceiptHead = finder.castView(view, R.id.met_receipt_head, "field 'metReceiptHead'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.btn_base_bottom, "field 'btnBaseBottom'");
    target.btnBaseBottom = finder.castView(view, R.id.btn_base_bottom, "field 'btnBaseBottom'");
  }

  /**
   * Releases every view bound above so the activity no longer holds references to them after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivToolbarAction = null;
    target.tvToolbarTitle = null;
    target.tvToolbarAction = null;
    target.rlActionbar = null;
    target.rlMyActionbar = null;
    target.ll = null;
    target.tvTaitou = null;
    target.cbChoosePerson = null;
    target.cbChooseOrg = null;
    target.metReceiptHead = null;
    target.rl = null;
    target.btnBaseBottom = null;
  }
}
