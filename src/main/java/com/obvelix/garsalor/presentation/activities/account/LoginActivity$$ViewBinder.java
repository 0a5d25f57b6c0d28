/*
 * Fills the eleven view fields of a LoginActivity from a layout source and clears them again. bind
 * looks up each id with findRequiredView and casts the result into its field with castView. For
 * the mobile field, the password field and the login button, it also attaches a listener built
 * from this binder and the target. unbind later sets the same fields back to null. bind must run
 * before the activity reads any of these fields, and unbind leaves the views and their listeners
 * in place.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * One local view is reused for every lookup, so each listener has to be attached right after
     * its own lookup, before the next findRequiredView overwrites it. A missing id makes
     * ButterKnife throw, and the quoted text names the field in the error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.riv_close, "field 'rivClose'");
        target.rivClose = finder.castView(view, R.id.riv_close, "field 'rivClose'");
        view = finder.findRequiredView(source, R.id.et_mobile_login, "field 'etMobileLogin' and method 'mobileWatcher'");
        target.etMobileLogin = finder.castView(view, R.id.et_mobile_login, "field 'etMobileLogin'");
        ((TextView) view).addTextChangedListener(new MobileTextWatcher(this, target));
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view = finder.findRequiredView(source, R.id.et_psw_login, "field 'etPswLogin' and method 'pswWatcher'");
        target.etPswLogin = finder.castView(view, R.id.et_psw_login, "field 'etPswLogin'");
        ((TextView) view).addTextChangedListener(new PswTextWatcher(this, target));
        view = finder.findRequiredView(source, R.id.iv_ispsw_saw, "field 'ispswSaw'");
        target.ispswSaw = finder.castView(view, R.id.iv_ispsw_saw, "field 'ispswSaw'");
        view = finder.findRequiredView(source, R.id.tv_fin, "field 'tvFin'");
        target.tvFin = finder.castView(view, R.id.tv_fin, "field 'tvFin'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'actionLogin'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        // setOnClickListener exists on View itself, so the button needs no cast here.
        view.setOnClickListener(new LoginActionClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin'");
        target.ivQqLogin = finder.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'");
        view = finder.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin'");
        target.ivWechatLogin = finder.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'");
        view = finder.findRequiredView(source, R.id.iv_sina_login, "field 'ivSinaLogin'");
        target.ivSinaLogin = finder.castView(view, R.id.iv_sina_login, "field 'ivSinaLogin'");
        view = finder.findRequiredView(source, R.id.tv_fast_regist, "field 'tvFastRegist'");
        target.tvFastRegist = finder.castView(view, R.id.tv_fast_regist, "field 'tvFastRegist'");
    }

    @Override public void unbind(T target) {
        // Clears the same fields that bind filled, in the same order; only the references are
        // dropped.
        target.rivClose = null;
        target.etMobileLogin = null;
        target.ivDelete = null;
        target.etPswLogin = null;
        target.ispswSaw = null;
        target.tvFin = null;
        target.btnLogin = null;
        target.ivQqLogin = null;
        target.ivWechatLogin = null;
        target.ivSinaLogin = null;
        target.tvFastRegist = null;
    }
}
