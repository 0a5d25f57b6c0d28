/*
 * Binds the 19 view fields of a UserInfoActivity to views found by id in a source, and clears them
 * again. bind looks up each id as required and casts the result to the field's type; unbind sets
 * the same 19 fields to null. ButterKnife finds this class by the activity's name when bind is
 * called, so the ids and field names here must match the @Bind annotations on the activity.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * T lets the same binder fill UserInfoActivity or any subclass. The fields are written directly,
 * so they must stay visible to this package and cannot be private.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is whatever object ButterKnife was bound against; here it is the activity itself,
   * passed to ButterKnife.bind(this).
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is only needed until its cast.
    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field in
    // that error. castView throws the same way when the view's class does not fit the field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title_userinfo, "field 'tvTitleUserinfo'");
    target.tvTitleUserinfo = finder.castView(view, R.id.tv_title_userinfo, "field 'tvTitleUserinfo'");
    view = finder.findRequiredView(source, R.id.iv_persional_headicon, "field 'ivPersionalHeadicon'");
    target.ivPersionalHeadicon = finder.castView(view, R.id.iv_persional_headicon, "field 'ivPersionalHeadicon'");
    view = finder.findRequiredView(source, R.id.rl_edit_headicon, "field 'rlEditHeadicon'");
    target.rlEditHeadicon = finder.castView(view, R.id.rl_edit_headicon, "field 'rlEditHeadicon'");
    view = finder.findRequiredView(source, R.id.tv_persional_username, "field 'tvPersionalUsername'");
    target.tvPersionalUsername = finder.castView(view, R.id.tv_persional_username, "field 'tvPersionalUsername'");
    view = finder.findRequiredView(source, R.id.rl_edit_userName, "field 'rlEditUserName'");
    target.rlEditUserName = finder.castView(view, R.id.rl_edit_userName, "field 'rlEditUserName'");
    view = finder.findRequiredView(source, R.id.tv_persional_sexual, "field 'tvPersionalSexual'");
    target.tvPersionalSexual = finder.castView(view, R.id.tv_persional_sexual, "field 'tvPersionalSexual'");
    view = finder.findRequiredView(source, R.id.rl_edit_sexual, "field 'rlEditSexual'");
    target.rlEditSexual = finder.castView(view, R.id.rl_edit_sexual, "field 'rlEditSexual'");
    view = finder.findRequiredView(source, R.id.tv_persional_birth_date, "field 'tvPersionalBirthDate'");
    target.tvPersionalBirthDate = finder.castView(view, R.id.tv_persional_birth_date, "field 'tvPersionalBirthDate'");
    view = finder.findRequiredView(source, R.id.rl_edit_birthday, "field 'rlEditBirthday'");
    target.rlEditBirthday = finder.castView(view, R.id.rl_edit_birthday, "field 'rlEditBirthday'");
    view = finder.findRequiredView(source, R.id.tv_persional_change_psw, "field 'tvPersionalChangePsw'");
    target.tvPersionalChangePsw = finder.castView(view, R.id.tv_persional_change_psw, "field 'tvPersionalChangePsw'");
    view = finder.findRequiredView(source, R.id.rl_edit_change_psw, "field 'rlEditChangePsw'");
    target.rlEditChangePsw = finder.castView(view, R.id.rl_edit_change_psw, "field 'rlEditChangePsw'");
    view = finder.findRequiredView(source, R.id.ll_personal_total, "field 'llPersonalTotal'");
    target.llPersonalTotal = finder.castView(view, R.id.ll_personal_total, "field 'llPersonalTotal'");
    view = finder.findRequiredView(source, R.id.btn_exit_account, "field 'btnExitAccount'");
    target.btnExitAccount = finder.castView(view, R.id.btn_exit_account, "field 'btnExitAccount'");
    // The remaining five fields belong to the nickname editor, which the activity shows and hides
    // separately from the profile list.
    view = finder.findRequiredView(source, R.id.et_nick_name, "field 'etNickName'");
    target.etNickName = finder.castView(view, R.id.et_nick_name, "field 'etNickName'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.rl_input_nickname, "field 'rlInputNickname'");
    target.rlInputNickname = finder.castView(view, R.id.rl_input_nickname, "field 'rlInputNickname'");
    view = finder.findRequiredView(source, R.id.tv_nick_helper, "field 'tvNickHelper'");
    target.tvNickHelper = finder.castView(view, R.id.tv_nick_helper, "field 'tvNickHelper'");
    // The description uses the underscore name tv_sure because it quotes the field name exactly.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
  }

  /**
   * Nulls every bound field, so the activity no longer refers to its views; any later use of these
   * fields in the activity will see null.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitleUserinfo = null;
    target.ivPersionalHeadicon = null;
    target.rlEditHeadicon = null;
    target.tvPersionalUsername = null;
    target.rlEditUserName = null;
    target.tvPersionalSexual = null;
    target.rlEditSexual = null;
    target.tvPersionalBirthDate = null;
    target.rlEditBirthday = null;
    target.tvPersionalChangePsw = null;
    target.rlEditChangePsw = null;
    target.llPersonalTotal = null;
    target.btnExitAccount = null;
    target.etNickName = null;
    target.ivDelete = null;
    target.rlInputNickname = null;
    target.tvNickHelper = null;
    target.tv_sure = null;
  }
}
