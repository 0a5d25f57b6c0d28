/*
 * Shows the avatar, user type and nickname passed to the full-screen constructor, then lets the
 * user either register, which reports false to the choice callback and closes the dialog, or link,
 * which reports true and swaps the choice panel for a mobile-and-password form. Confirming strips
 * spaces, validates both fields and hands them to the submit callback. ButterKnife.bind(this)
 * wires the handler methods, and the views they touch are reached through the ViewHolder.
 */
package com.obvelix.garsalor.presentation.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatDialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.util.ViewUtil;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * 与已有账号第三方账号进行绑定的对话框
 */
public class RelateDialog extends AppCompatDialog {

  /**
   * Gets false from the register button and true from the link button; may stay null, since each
   * call site checks it.
   */
  private Action1<Boolean> choiceCallback;
  /**
   * Gets the space-free mobile and the raw password, and only after validateInput passes.
   */
  private Action2<String, String> submitCallback;
  /**
   * Returns this so the setters can be chained; a later call replaces the earlier callback.
   */
  public RelateDialog setSubmitCallback(Action2<String, String> callback) {
    submitCallback = callback;
    return this;
  }
  public RelateDialog setChoiceCallback(Action1<Boolean> callback) {
    choiceCallback = callback;
    return this;
  }
  /**
   * Set only by the four-argument constructor; the other constructors leave it and holder null and
   * never run populate.
   */
  private Context context;
  private ViewHolder holder;

  public RelateDialog(Context context, String userType, String headUrl,String nickname) {
    super(context,R.style.Dialog_Fullscreen);
    this.context= context;
    populate(userType,headUrl,nickname);
  }

  public RelateDialog(Context context, int theme) {
    super(context, theme);
  }

  protected RelateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  private void populate(String userType, String headUrl,  String nickname) {
    // Inflating with a null parent drops the root's layout params, so explicit MATCH_PARENT params
    // are supplied to setContentView.
    View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_thirdlogin,null);
    setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    // Must follow setContentView, because binding looks up required views in the dialog's content
    // and fails if they are absent.
    ButterKnife.bind(this);
    // The listeners attached above fire only on user input, and by then holder is already set.
    holder = new ViewHolder(view);
    Glide.with(context).load(headUrl).crossFade().into(holder.civHeadThirdLogin);
    // For a userType of "abc" this shows dear + "ABC" + user + ":"; a null userType would throw
    // from toUpperCase.
    holder.tvUsertype.setText(context.getText(R.string.dear)+userType.toUpperCase()+context.getText(R.string.user)+":");
    holder.tvNickname.setText(nickname);
  }

  @OnClick({R.id.btn_fast_register,R.id.btn_relate_now})
  public void onClick(View view){
    switch (view.getId()){
      case R.id.btn_fast_register:
        if(choiceCallback != null) choiceCallback.call(false);
        dismiss();
        break;
      case R.id.btn_relate_now:
        if(choiceCallback != null) choiceCallback.call(true);
        holder.llIsRelate.setVisibility(View.GONE);
        holder.llSetAccount.setVisibility(View.VISIBLE);
        break;
    }
  }
  @OnClick({R.id.btn_sure})
  public void onClick(){
    ViewUtil.hideSoftInput(context, holder.etPswSet);
    // Spaces are removed before validation and submission, so "123 456" is checked and sent as
    // "123456".
    String mobile = holder.etMobileSet.getText().toString().replaceAll(" ","");
    String password = holder.etPswSet.getText().toString();

    // validateInput runs first, so field errors still appear when no submit callback is set.
    if(validateInput(mobile) && submitCallback != null){
      submitCallback.call(mobile,password);
    }
  }

  /**
   * 密码输入框的监听
   */
  @OnTextChanged(value = R.id.et_psw_set,
      callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void pswWatcher(CharSequence s){
    // Runs on every password edit and looks only at the mobile field: any text there enables
    // confirm, and an empty field disables it and flags the field.
    if(holder.etMobileSet.getText().length() == 0){
      holder.btnSure.setEnabled(false);
      holder.etMobileSet.setError(context.getString(R.string.warn_pls_input_mobile));
    }else {
      holder.btnSure.setEnabled(true);
    }

  }
  /**
   * 手机号输入框的监听
   */
  @OnTextChanged(value = R.id.et_mobile_set,
      callback = OnTextChanged.Callback.TEXT_CHANGED)
  void mobileWatcher(CharSequence s, int start, int before,int lengthAfter){
    // s is the whole text after the change, so the delete icon is visible exactly while the field
    // is non-empty.
    if(s.length()>0){
      holder.ivDelete.setVisibility(View.VISIBLE);
    }else{
      holder.ivDelete.setVisibility(View.GONE);
    }
  }

  /**
   * 是否显示登录密码
   */
  @OnCheckedChanged(R.id.cb_ispsw_saw)
  void isPswSaw(boolean boo){
    if(boo){
      holder.etPswSet.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }else{
      holder.etPswSet.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
    //保证光标在文字末尾
    holder.etPswSet.setSelection(holder.etPswSet.getText().length());
  }

  //提交前需要先验证
  private boolean validateInput(String mobile) {
    //先验证手机号
    boolean result = false;
    if(mobile.length() >0 && holder.etPswSet.getText().length() > 0 &&  ViewUtil.isMobileNumber(mobile)) {
      result = true;
    }else{
      // An empty mobile reports only its own error; otherwise a bad mobile and an empty password
      // are flagged independently, so mobile "12" with no password shows both.
      if(mobile.length() == 0){
        holder.etMobileSet.setError(context.getString(R.string.warn_pls_input_mobile));
      }else {
        if(!ViewUtil.isMobileNumber(mobile)){
          holder.etMobileSet.setError(context.getString(R.string.warn_pls_input_right_mobile));
        }
        if(holder.etPswSet.getText().length() == 0){
          holder.etPswSet.setError(context.getString(R.string.warn_pls_input_psw));
        }
      }
    }
    return result;
  }


  /*****************绑定的控件对象可以直接使用******************/
  class ViewHolder {
    @Bind(R.id.rl_my_actionbar)
    AppBarLayout rlMyActionbar;
    @Bind(R.id.civ_head_third_login)
    CircleImageView civHeadThirdLogin;
    @Bind(R.id.tv_usertype)
    TextView tvUsertype;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.btn_fast_register)
    Button btnFastRegister;
    @Bind(R.id.btn_relate_now)
    Button btnRelateNow;
    @Bind(R.id.ll_is_relate)
    LinearLayout llIsRelate;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_toolbar_action)
    ImageView ivToolbarAction;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_action)
    TextView tvToolbarAction;
    @Bind(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @Bind(R.id.et_mobile_set)
    EditText etMobileSet;

    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.et_psw_set)
    EditText etPswSet;
    @Bind(R.id.cb_ispsw_saw)
    CheckBox cbIspswSaw;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.ll_set_account)
    LinearLayout llSetAccount;
    @Bind(R.id.rl_bottom_sheet)
    RelativeLayout rlBottomSheet;

    ViewHolder(View view) {
      ButterKnife.bind(this,view);

      ViewUtil.addGroupingTextWatcher(etMobileSet, 3);
      // Starts hidden to match the empty field; mobileWatcher shows it once text appears.
      ivDelete.setVisibility(View.GONE);
      ivDelete.setOnClickListener(ClearMobileClickListener.create(this));
      /**
       * actionbar设置及功能事件
       */
      ivBack.setOnClickListener(BackClickListener.create(this));
    }
    /********************
     * 清空手机号
     ********************/
    final void clearMobile(View view){
      // Setting empty text fires the mobile TextWatcher, which hides the delete icon again.
      etMobileSet.setText("");
    }


    /********************
     * Toolbar
     ********************/
    final void onBackClick(View view) {
      RelateDialog.this.dismiss();
    }
  }
}
