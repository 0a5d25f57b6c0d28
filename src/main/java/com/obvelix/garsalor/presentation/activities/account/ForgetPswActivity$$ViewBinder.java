/*
 * Binds ForgetPswActivity to its layout. bind looks up nineteen views by id in source, casts each
 * one to the type of the matching activity field and stores it there. It also attaches the
 * listeners behind the activity's mobileWatcher, getInputSms and sureConfirm methods. unbind
 * clears the same nineteen fields. Every lookup is required, so bind must run after the layout has
 * been set, which the activity does in onCreate right after setContentView.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelix.garsalor.R;

public class ForgetPswActivity$$ViewBinder<T extends ForgetPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description instead of returning null when the id is
    // absent from source, so a layout that drops one of these ids breaks bind at startup. castView
    // then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_regist_title, "field 'rlRegistTitle'");
    target.rlRegistTitle = finder.castView(view, R.id.rl_regist_title, "field 'rlRegistTitle'");
    view = finder.findRequiredView(source, R.id.tv_phone_title, "field 'tvPhoneTitle'");
    target.tvPhoneTitle = finder.castView(view, R.id.tv_phone_title, "field 'tvPhoneTitle'");
    // The description names both the field and mobileWatcher because this one view backs both the
    // field and the text callback.
    view = finder.findRequiredView(source, R.id.et_mobile_find_psw, "field 'etMobileFindPsw' and method 'mobileWatcher'");
    target.etMobileFindPsw = finder.castView(view, R.id.et_mobile_find_psw, "field 'etMobileFindPsw'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.mobileWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_find_psw, "field 'ivDeleteFindPsw'");
    target.ivDeleteFindPsw = finder.castView(view, R.id.iv_delete_find_psw, "field 'ivDeleteFindPsw'");
    // btnFindFistStep and btnFindSecondRegist get no listener here. The activity attaches their
    // click handlers itself in showLoading.
    view = finder.findRequiredView(source, R.id.btn_find_fist_step, "field 'btnFindFistStep'");
    target.btnFindFistStep = finder.castView(view, R.id.btn_find_fist_step, "field 'btnFindFistStep'");
    view = finder.findRequiredView(source, R.id.ll_find_first, "field 'llFindFirst'");
    target.llFindFirst = finder.castView(view, R.id.ll_find_first, "field 'llFindFirst'");
    view = finder.findRequiredView(source, R.id.tv_sms_notice, "field 'tvSmsNotice'");
    target.tvSmsNotice = finder.castView(view, R.id.tv_sms_notice, "field 'tvSmsNotice'");
    view = finder.findRequiredView(source, R.id.tv_sms_notice_content, "field 'tvSmsNoticeContent'");
    target.tvSmsNoticeContent = finder.castView(view, R.id.tv_sms_notice_content, "field 'tvSmsNoticeContent'");
    // This uses the same watcher wiring as the mobile field, so typing in either field runs the
    // same mobileWatcher.
    view = finder.findRequiredView(source, R.id.et_input_sms, "field 'etInputSms' and method 'mobileWatcher'");
    target.etInputSms = finder.castView(view, R.id.et_input_sms, "field 'etInputSms'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.mobileWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.btn_get_sms, "field 'btnGetInputSms' and method 'getInputSms'");
    target.btnGetInputSms = finder.castView(view, R.id.btn_get_sms, "field 'btnGetInputSms'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls getInputSms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getInputSms();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_find_second_regist, "field 'btnFindSecondRegist'");
    target.btnFindSecondRegist = finder.castView(view, R.id.btn_find_second_regist, "field 'btnFindSecondRegist'");
    view = finder.findRequiredView(source, R.id.ll_find_psw_second, "field 'llFindPswSecond'");
    target.llFindPswSecond = finder.castView(view, R.id.ll_find_psw_second, "field 'llFindPswSecond'");
    view = finder.findRequiredView(source, R.id.et_set_new_psw, "field 'etSetNewPsw'");
    target.etSetNewPsw = finder.castView(view, R.id.et_set_new_psw, "field 'etSetNewPsw'");
    view = finder.findRequiredView(source, R.id.iv_ispsw_saw, "field 'ivIspswSaw'");
    target.ivIspswSaw = finder.castView(view, R.id.iv_ispsw_saw, "field 'ivIspswSaw'");
    view = finder.findRequiredView(source, R.id.btn_find_sure, "field 'btnFindSure' and method 'sureConfirm'");
    target.btnFindSure = finder.castView(view, R.id.btn_find_sure, "field 'btnFindSure'");
    // The confirm button gets the same debounced wiring and calls sureConfirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureConfirm();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_find_third, "field 'llFindThird'");
    target.llFindThird = finder.castView(view, R.id.ll_find_third, "field 'llFindThird'");
    view = finder.findRequiredView(source, R.id.tv_find_title, "field 'tvFindTitle'");
    target.tvFindTitle = finder.castView(view, R.id.tv_find_title, "field 'tvFindTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are cleared here. The listeners attached in bind stay on the
    // views themselves.
    target.ivBack = null;
    target.rlRegistTitle = null;
    target.tvPhoneTitle = null;
    target.etMobileFindPsw = null;
    target.ivDeleteFindPsw = null;
    target.btnFindFistStep = null;
    target.llFindFirst = null;
    target.tvSmsNotice = null;
    target.tvSmsNoticeContent = null;
    target.etInputSms = null;
    target.ivDelete = null;
    target.btnGetInputSms = null;
    target.btnFindSecondRegist = null;
    target.llFindPswSecond = null;
    target.etSetNewPsw = null;
    target.ivIspswSaw = null;
    target.btnFindSure = null;
    target.llFindThird = null;
    target.tvFindTitle = null;
  }
}
