/*
 * Binds RegistActivity's views. bind looks up each of nineteen ids in source, casts each view to
 * the type of the matching target field, stores it, and attaches four listeners for three
 * annotated methods; unbind clears the same nineteen fields. The other clicks the activity handles
 * get no listener here and are wired in its showLoading.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * Binder for RegistActivity, in the form ButterKnife generates. Each findRequiredView fails with
 * the given description if the layout lacks that id.
 */
public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so bind must run after the layout is set; a missing id aborts
     * binding with the given description. RegistActivity calls ButterKnife.bind right after
     * setContentView.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable serves every lookup; each field is stored before the next lookup
        // overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tv_regist_title, "field 'tvRegistTitle'");
        target.tvRegistTitle = finder.castView(view, R.id.tv_regist_title, "field 'tvRegistTitle'");
        // The description names the method mobileWatcher. A RegistMobileWatcher, built from this
        // binder and the target, is attached to the raw view, so the same EditText both fills the
        // field and carries the watcher.
        view = finder.findRequiredView(source, R.id.et_mobile_regist, "field 'etMobileRegist' and method 'mobileWatcher'");
        target.etMobileRegist = finder.castView(view, R.id.et_mobile_regist, "field 'etMobileRegist'");
        ((TextView) view).addTextChangedListener(new RegistMobileWatcher(this, target));
        view = finder.findRequiredView(source, R.id.iv_delete_regist, "field 'ivDeleteRegist'");
        target.ivDeleteRegist = finder.castView(view, R.id.iv_delete_regist, "field 'ivDeleteRegist'");
        view = finder.findRequiredView(source, R.id.btn_regist_next, "field 'btnRegistNext'");
        target.btnRegistNext = finder.castView(view, R.id.btn_regist_next, "field 'btnRegistNext'");
        view = finder.findRequiredView(source, R.id.ll_regist_first, "field 'llRegistFirst'");
        target.llRegistFirst = finder.castView(view, R.id.ll_regist_first, "field 'llRegistFirst'");
        view = finder.findRequiredView(source, R.id.tv_sms_notice, "field 'tvSmsNotice'");
        target.tvSmsNotice = finder.castView(view, R.id.tv_sms_notice, "field 'tvSmsNotice'");
        view = finder.findRequiredView(source, R.id.tv_sms_notice_content, "field 'tvSmsNoticeContent'");
        target.tvSmsNoticeContent = finder.castView(view, R.id.tv_sms_notice_content, "field 'tvSmsNoticeContent'");
        // Same pattern for the code field, with a RegistMobileInputWatcher. The activity's
        // OnTextChanged annotation lists this id together with et_mobile_regist.
        view = finder.findRequiredView(source, R.id.et_input_sms, "field 'etInputSms' and method 'mobileWatcher'");
        target.etInputSms = finder.castView(view, R.id.et_input_sms, "field 'etInputSms'");
        ((TextView) view).addTextChangedListener(new RegistMobileInputWatcher(this, target));
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view = finder.findRequiredView(source, R.id.btn_get_sms, "field 'btnGetSms' and method 'getSms'");
        target.btnGetSms = finder.castView(view, R.id.btn_get_sms, "field 'btnGetSms'");
        // Click listener for the getSms method named in the description, built from this binder
        // and the target like the watchers.
        view.setOnClickListener(new RegistSmsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_regist_submit, "field 'btnRegistSubmit'");
        target.btnRegistSubmit = finder.castView(view, R.id.btn_regist_submit, "field 'btnRegistSubmit'");
        view = finder.findRequiredView(source, R.id.ll_regist_second, "field 'llRegistSecond'");
        target.llRegistSecond = finder.castView(view, R.id.ll_regist_second, "field 'llRegistSecond'");
        view = finder.findRequiredView(source, R.id.et_regist_psw, "field 'etRegistPsw'");
        target.etRegistPsw = finder.castView(view, R.id.et_regist_psw, "field 'etRegistPsw'");
        // castView casts to the field's type, here a CheckBox, so the view at iv_ispsw_saw in the
        // layout must be a CheckBox.
        view = finder.findRequiredView(source, R.id.iv_ispsw_saw, "field 'ivIspswSaw'");
        target.ivIspswSaw = finder.castView(view, R.id.iv_ispsw_saw, "field 'ivIspswSaw'");
        view = finder.findRequiredView(source, R.id.tv_regist_agreement, "field 'tvRegistAgreement'");
        target.tvRegistAgreement = finder.castView(view, R.id.tv_regist_agreement, "field 'tvRegistAgreement'");
        view = finder.findRequiredView(source, R.id.btn_regist_sure, "field 'btnRegistSure' and method 'sureConfirm'");
        target.btnRegistSure = finder.castView(view, R.id.btn_regist_sure, "field 'btnRegistSure'");
        // Click listener for sureConfirm, the button of the final step.
        view.setOnClickListener(new RegistConfirmClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_regist_third, "field 'llRegistThird'");
        target.llRegistThird = finder.castView(view, R.id.ll_regist_third, "field 'llRegistThird'");
        view = finder.findRequiredView(source, R.id.tv_regist_to_login, "field 'tvRegistToLogin'");
        target.tvRegistToLogin = finder.castView(view, R.id.tv_regist_to_login, "field 'tvRegistToLogin'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bind set, in the same order. The listeners added in bind stay on
        // their views.
        target.ivBack = null;
        target.tvRegistTitle = null;
        target.etMobileRegist = null;
        target.ivDeleteRegist = null;
        target.btnRegistNext = null;
        target.llRegistFirst = null;
        target.tvSmsNotice = null;
        target.tvSmsNoticeContent = null;
        target.etInputSms = null;
        target.ivDelete = null;
        target.btnGetSms = null;
        target.btnRegistSubmit = null;
        target.llRegistSecond = null;
        target.etRegistPsw = null;
        target.ivIspswSaw = null;
        target.tvRegistAgreement = null;
        target.btnRegistSure = null;
        target.llRegistThird = null;
        target.tvRegistToLogin = null;
    }
}
