/*
 * Fills every view field of RelateDialog.ViewHolder from the inflated layout passed as source, and
 * clears them all again in unbind. Each pair of calls first finds the view by id, stopping binding
 * with an error naming the field if the id is absent. It then casts the view to the field's
 * declared type, failing with that same name on a mismatch. Several ids here are also looked up by
 * RelateDialog$$ViewBinder through the dialog itself, and because this view is the dialog's
 * content, both reach the same widgets.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class RelateDialog$ViewHolder$$ViewBinder<T extends com.obvelix.garsalor.presentation.widget.RelateDialog.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
        // Receives the avatar that populate loads with Glide.
        view = finder.findRequiredView(source, R.id.civ_head_third_login, "field 'civHeadThirdLogin'");
        target.civHeadThirdLogin = finder.castView(view, R.id.civ_head_third_login, "field 'civHeadThirdLogin'");
        // tvUsertype and tvNickname are filled in by populate right after binding.
        view = finder.findRequiredView(source, R.id.tv_usertype, "field 'tvUsertype'");
        target.tvUsertype = finder.castView(view, R.id.tv_usertype, "field 'tvUsertype'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
        target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        // The two choice buttons get no listener here; their clicks reach
        // RelateDialog.onClick(View) through the dialog's own binding.
        view = finder.findRequiredView(source, R.id.btn_fast_register, "field 'btnFastRegister'");
        target.btnFastRegister = finder.castView(view, R.id.btn_fast_register, "field 'btnFastRegister'");
        view = finder.findRequiredView(source, R.id.btn_relate_now, "field 'btnRelateNow'");
        target.btnRelateNow = finder.castView(view, R.id.btn_relate_now, "field 'btnRelateNow'");
        // When the link button is tapped, llIsRelate is hidden and llSetAccount is shown, swapping
        // the choice panel for the account form.
        view = finder.findRequiredView(source, R.id.ll_is_relate, "field 'llIsRelate'");
        target.llIsRelate = finder.castView(view, R.id.ll_is_relate, "field 'llIsRelate'");
        // After binding, the ViewHolder constructor adds ViewUtil's grouping watcher to this
        // field, and onClick() reads it with spaces removed.
        view = finder.findRequiredView(source, R.id.et_mobile_set, "field 'etMobileSet'");
        target.etMobileSet = finder.castView(view, R.id.et_mobile_set, "field 'etMobileSet'");
        // ivDelete gets its initial visibility and its clear-on-click listener in the ViewHolder
        // constructor once this returns.
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        // etPswSet is read by validateInput and pswWatcher, and isPswSaw switches its input type.
        view = finder.findRequiredView(source, R.id.et_psw_set, "field 'etPswSet'");
        target.etPswSet = finder.castView(view, R.id.et_psw_set, "field 'etPswSet'");
        view = finder.findRequiredView(source, R.id.cb_ispsw_saw, "field 'cbIspswSaw'");
        target.cbIspswSaw = finder.castView(view, R.id.cb_ispsw_saw, "field 'cbIspswSaw'");
        // pswWatcher enables or disables btnSure depending on whether the mobile field has text.
        view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure'");
        target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
        view = finder.findRequiredView(source, R.id.ll_set_account, "field 'llSetAccount'");
        target.llSetAccount = finder.castView(view, R.id.ll_set_account, "field 'llSetAccount'");
        view = finder.findRequiredView(source, R.id.rl_bottom_sheet, "field 'rlBottomSheet'");
        target.rlBottomSheet = finder.castView(view, R.id.rl_bottom_sheet, "field 'rlBottomSheet'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same fields bound above, one for one, so the holder keeps no widget
        // references after unbinding.
        target.ivBack = null;
        target.ivToolbarAction = null;
        target.tvToolbarTitle = null;
        target.tvToolbarAction = null;
        target.rlActionbar = null;
        target.rlMyActionbar = null;
        target.civHeadThirdLogin = null;
        target.tvUsertype = null;
        target.tvNickname = null;
        target.ll = null;
        target.tv = null;
        target.btnFastRegister = null;
        target.btnRelateNow = null;
        target.llIsRelate = null;
        target.etMobileSet = null;
        target.ivDelete = null;
        target.etPswSet = null;
        target.cbIspswSaw = null;
        target.btnSure = null;
        target.llSetAccount = null;
        target.rlBottomSheet = null;
    }
}
