/*
 * Screen for trying account, bill and address requests by hand. onCreate binds the views, starts a
 * login request and attaches the button listeners. A successful login stores the returned user id
 * in LocalRepository. The bill and address buttons each send a request built from literal values.
 * Success messages appear in a snack anchored on the create-bill button, and errors from all three
 * requests go into tvProgress.
 */
package com.obvelix.garsalor.presentation.activities;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.CreateBillBean;
import com.obvelix.data.json.LoginBean;
import com.obvelix.data.json.post.AddAddress;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.Login;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.domain.account.LoginPost;
import com.obvelix.domain.address.AddAddressUseCase;
import com.obvelix.domain.setting.CreateBillsUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.ArrayList;
import java.util.List;

public class TestWechat extends Activity_base {

  @Bind(R.id.tv_progress) TextView tvProgress;
  @Bind(R.id.btn_create_bill) Button btnCreateBill;
  @Bind(R.id.btn_wechat_bill) Button btnWechatBill;
  @Bind(R.id.btn_add_address) Button btnAddAddress;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test);
    ButterKnife.bind(this);

    // The login runs asynchronously; the buttons are usable before it completes, since listeners
    // are attached right after it starts.
    new LoginPost().setLogin(new Login("13000000000", "your_password"))
        .execute(this::onLoginSuccess, this::onLoginError);

    btnCreateBill.setOnClickListener(this::onCreateBillClick);
    btnWechatBill.setOnClickListener(this::onWechatBillClick);
    btnAddAddress.setOnClickListener(this::onAddAddressClick);
  }

  void onLoginSuccess(LoginBean it) {
    // The numeric id becomes a String by concatenation with "".
    LocalRepository.INSTANCE.setUserId(it.getModels().getId() + "");
    UI_base.INSTANCE.showSnack(btnCreateBill, it.getMessage(), "sure", TestWechat::onLoginSnackClick, Snackbar.LENGTH_SHORT);
  }

  /**
   * No-op handler for the snack's action button; the same pattern repeats for the bill and address
   * snacks.
   */
  static void onLoginSnackClick(View view) {
  }

  final void onLoginError(Throwable throwable) {
    tvProgress.setText(throwable.getMessage());
  }

  final void onCreateBillClick(View view) {
    // Two identical CreateBill entries go into one list, so a single request carries both.
    List<CreateBill> bills = new ArrayList<>();
    bills.add(new CreateBill(ImageUrlUtil.getUserId(), 2, 268, 143, 176, ""));
    bills.add(new CreateBill(ImageUrlUtil.getUserId(), 2, 268, 143, 176, ""));
    new CreateBillsUseCase().setBills(bills)
        .execute(this::onBillCreated, this::onBillError);
  }

  void onBillCreated(CreateBillBean it) {
    UI_base.INSTANCE.showSnack(btnCreateBill, it.getMessage(), "sure", TestWechat::onBillSnackClick, Snackbar.LENGTH_SHORT);
    // Writes the models' toString into tvProgress alongside the snack.
    tvProgress.setText(it.getModels().toString());
  }

  static void onBillSnackClick(View view) {
  }

  final void onBillError(Throwable throwable) {
    tvProgress.setText(throwable.getMessage());
  }

  final void onWechatBillClick(View view) {
    onWechatPay();
  }

  private void onWechatPay() {

  }

  /**
   * Turns off bus subscription for this screen, which is why onBusEvent has no body.
   */
  @Override protected boolean shouldSubscribe() {
    return false;
  }

  @Override protected void onBusEvent(Object event) {

  }

  final void onAddAddressClick(View view) {
    // Every field of the address payload is a literal, so each tap sends the same address.
    new AddAddressUseCase().setAddAddress(
        new AddAddress(114, 120000, 120100, 120101, "adsd", "sdd", "123123"))
        .execute(this::onAddressAdded, this::onAddressError);
  }

  void onAddressAdded(CommonBean it) {
    UI_base.INSTANCE.showSnack(btnCreateBill, it.getMessage(), "sure", TestWechat::onAddressSnackClick, Snackbar.LENGTH_SHORT);
  }

  static void onAddressSnackClick(View view) {
  }

  void onAddressError(Throwable throwable) {
    tvProgress.setText(throwable.getMessage());
  }
}
