/*
 * Shows one product's detail screen. The product id and video mall id come from intent extras, and
 * a presenter loads the product and the cart. Its callbacks add the header fragment, wire the buy
 * and add-to-cart buttons and keep the cart badge up to date. Those buttons open a model-choice
 * dialog whose result either posts an add-to-cart request or builds a one-item bill and opens the
 * bill screen. cartCount is shared between the cart reload and successful adds, and when
 * ApiConfig.USE_TEST_SERVER is false, cart and buy actions offer a login snackbar instead.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.data.json.post.Add2Cart;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.domain.courier.ProductInfoQuery;
import com.obvelix.domain.setting.AddToCartUseCase;
import com.obvelix.domain.setting.CartUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.BaseApplication;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.address.ProductContract;
import com.obvelix.garsalor.presentation.presenters.ProductPresenter;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_my_cart;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_trade_bill;
import com.obvelix.garsalor.presentation.adapter.viewmodel.CommonProductItemModel;
import com.obvelix.garsalor.presentation.adapter.viewmodel.OptionRangeModel;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.presentation.widget.ModelChooseDialog;
import com.obvelix.garsalor.presentation.widget.pulltonext.DragLayout;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.T;

import garsalor.myvideo.mediainfo.CartBadgeView;

import java.util.ArrayList;

public class Activity_productDetail extends Activity_base implements BaseView {
  /**
   * The extra keys must match those read in onCreate, and videoFlag is stored under the
   * videoMallId key.
   */
  public static Intent createIntent(Context baseContext, int productId, int videoFlag) {
    Intent intent = new Intent();
    intent.setClass(baseContext, Activity_productDetail.class);
    intent.putExtra("productId", productId);
    intent.putExtra("videoMallId", videoFlag);
    return intent;
  }

  @Bind(R.id.draglayout)
  DragLayout draglayout;
  @Bind(R.id.iv_mycart)
  ImageView ivMyCart;
  @Bind(R.id.tv_add2cart)
  TextView tvAdd2cart;
  @Bind(R.id.tv_buynow)
  TextView tvBuynow;

  int videoMallId;

  boolean productLoaded = false;
  @Bind(R.id.iv_back_btm)
  ImageView ivBackBtm;

  private CartBadgeView cartBadge;
  private ProductContract presenter;
  private int productId;

  /**
   * These action codes are handed to showModelDialog, and handleModelChosen compares them with the
   * action the dialog reports.
   */
  private static final int ACTION_ADD_TO_CART = 17;
  private static final int ACTION_BUY_NOW = 18;
  /**
   * Running total of items in the cart: updateCartCount recomputes it and handleAddSuccess adds to
   * it.
   */
  private int cartCount = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife.bind must follow setContentView so the bound views exist; the cart badge built
    // later is placed on ivMyCart.
    setContentView(R.layout.product_detail);
    ButterKnife.bind(this);
    presenter = new ProductPresenter(
        new ProductInfoQuery(),
        new AddToCartUseCase(),
        new CartUseCase());
    productId = getIntent().getIntExtra("productId", 0);
    videoMallId = getIntent().getIntExtra("videoMallId", 0);
    presenter.attachView(this);
  }

  @Override protected boolean shouldSubscribe() {
    return true;
  }

  @Override protected void onBusEvent(Object event) {
    // Any ModelsEntity posted on the bus opens the dialog in add-to-cart mode. Its action 20
    // matches neither local constant, so only the action the dialog reports decides what happens.
    if (event instanceof ProductInfoBean.ModelsEntity) {
      showModelDialog(
          (ProductInfoBean.ModelsEntity) event,
          20,
          true);
    }
  }

  @Override public void onBackPressed() {
    super.onBackPressed();

  }

  @Override protected void onResume() {
    // Calls loadCart on every resume, so the badge is refreshed after coming back from another
    // screen.
    super.onResume();
    loadCart();
  }

  @Override public void hideLoading() {
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }


  @Override public void onNetworkError() {
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void showMessage(String message) {
    UI_base.INSTANCE.showSnack(ivBackBtm, message, Snackbar.LENGTH_SHORT);
  }

  final void onBackClick(View view) {
    finish();
  }

  /**
   * Wires the back button, then asks the presenter for the product, and showProductHead receives
   * the loaded bean.
   */
  @Override public void showLoading() {
    ivBackBtm.setOnClickListener(this::onBackClick);
    presenter.loadProduct(
        productId,
        this::showProductHead);
  }

  void showProductHead(ProductInfoBean bean) {
    // The header fragment goes into R.id.first. The buy and add buttons get listeners only here,
    // so they do nothing until the product has loaded, and each listener captures this bean.
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.first, Fragment_product_head.newInstance(bean.getModels()))
        .commit();
    draglayout.setNextPageListener(new ProductDragCallback(this, bean));
    tvBuynow.setOnClickListener(view -> onBuyNowClick(bean, view));
    tvAdd2cart.setOnClickListener(view -> onAddToCartClick(bean, view));
  }

  final void onBuyNowClick(
      ProductInfoBean bean, View view) {
    // Stock is checked before the login gate, so an out-of-stock product shows the no-inventory
    // toast whatever ApiConfig.USE_TEST_SERVER is.
    UI_base.INSTANCE.noFastClick(tvBuynow);
    //Here we can show select model dialog directly without call API
    if (bean.getModels().getInventory() > 0) {
      if (ApiConfig.USE_TEST_SERVER) {
        showModelDialog(bean.getModels(), ACTION_BUY_NOW, false);
      } else {
        UI_base.INSTANCE.showSnack(ivBackBtm, getString(R.string.login_before_next_step), getString(R.string.login),
            this::openLogin, Snackbar.LENGTH_SHORT);
      }
    } else {
      T.INSTANCE.shortMiddle(getApplicationContext().getApplicationContext(),
          getString(R.string.product_no_inventory));
    }
  }

  final void openLogin(View view) {
    startActivity(LoginActivity.newIntent(this));
  }

  void onAddToCartClick(ProductInfoBean bean, View view) {
    UI_base.INSTANCE.noFastClick(tvAdd2cart);
    // Unlike buy-now, adding to the cart checks no inventory before opening the dialog.
    if (ApiConfig.USE_TEST_SERVER) {
      showModelDialog(bean.getModels(), ACTION_ADD_TO_CART, false);
    } else {
      UI_base.INSTANCE.showSnack(ivBackBtm, getString(R.string.login_before_next_step), getString(R.string.login),
          this::onLoginClick, Snackbar.LENGTH_SHORT);
    }
  }

  final void onLoginClick(View view) {
    startActivity(LoginActivity.newIntent(this));
  }

  /**
   * Created lazily by updateCartBadge or resetCartBadge, which needs binding to have set ivMyCart
   * first, since the badge is built around it.
   */
  private void initCartBadge() {
    cartBadge = new CartBadgeView(this, ivMyCart);
    cartBadge.setBadgeBackgroundColor(getResources().getColor(R.color.colorAccent));
    cartBadge.setBadgePosition(2);
  }

  private void updateCartBadge(int carts) {
    if (cartBadge == null) initCartBadge();
    // Counts of four or more digits fall to the default and get 10f again. For example, 7 gets
    // 10f, 42 gets 9f, 123 gets 8f and 1000 gets 10f.
    String cartStr = "" + carts;
    // longer counts get a smaller text size
    switch (cartStr.length()) {
      case 1:cartBadge.setTextSize(10f);
        break;
      case 2:cartBadge.setTextSize(9f);
        break;
      case 3:cartBadge.setTextSize(8f);
        break;
      default:cartBadge.setTextSize(10f);
    }
    cartBadge.setText(cartStr);
    cartBadge.show();
  }

  private void resetCartBadge() {
    if (cartBadge == null) initCartBadge();
    cartBadge.setText("0");
    cartBadge.hide();
  }

  private void loadCart() {
    // Nothing is requested when ApiConfig.USE_TEST_SERVER is false, so the badge and cartCount
    // keep their previous values.
    if (ApiConfig.USE_TEST_SERVER) {
      presenter.loadCart(
          new GetCart(ImageUrlUtil.getUserId()),
          this::updateCartCount);
    }
  }

  void updateCartCount(CartBean bean) {
    // Sums getNumbers over every entry of every group: groups holding 2 and 1, and 3, give 6. With
    // no groups the badge is hidden, but groups whose entries sum to 0 show a visible 0.
    cartCount = 0;
    if (bean.getModels().size() > 0) {
      for (CartBean.ModelsEntity group : bean.getModels()) {
        for (CartBean.ModelsEntity.ListShoppingCartEntity entity : group.getListShoppingCart()) {
          cartCount += entity.getNumbers();
        }
      }
      updateCartBadge(cartCount);
    } else {
      resetCartBadge();
    }
  }

  private void showModelDialog(ProductInfoBean.ModelsEntity model, int action, boolean addToCart) {
    // The listener is set after show and closes over the product model and the requested action,
    // which handleModelChosen needs alongside the user's choice.
    ModelChooseDialog dialog = new ModelChooseDialog(this, model, addToCart);
    dialog.show();
    dialog.setListener((selectedModel, resultAction) ->
        handleModelChosen(model, action, dialog, selectedModel, resultAction));
  }

  final void handleModelChosen(
      ProductInfoBean.ModelsEntity model,
      int action,
      ModelChooseDialog dialog,
      OptionRangeModel selectedModel,
      int resultAction) {
    // The first entry of getQuantities is used as the model id and getMinValue as the quantity, so
    // the selection must hold at least one entry.
    int modelID = selectedModel.getQuantities().get(0);
    int quantity = selectedModel.getMinValue();
    int userId = model.getUserBusinessId();
    // The two checks are independent: if action names one path and resultAction the other, the
    // item is both added and bought. The add path leaves the dialog open.
    if (action == ACTION_ADD_TO_CART || resultAction == ModelChooseDialog.ACTION_ADD_TO_CART) {
      presenter.addToCart(
          new Add2Cart(
              userId,
              productId,
              modelID,
              videoMallId,
              quantity),
          result -> handleAddSuccess(quantity, result));
    }

    if (action == ACTION_BUY_NOW || resultAction == ModelChooseDialog.ACTION_BUY_NOW) {
      // Builds a one-item order from the model's first picture, name and price and the first
      // selected label, so each of those lists needs at least one entry.
      dialog.dismiss();
      ArrayList<CreateBill> createList = new ArrayList<>();
      ArrayList<CommonProductItemModel> listShow = new ArrayList<>();
      int buyerId = ImageUrlUtil.getUserId();
      String imgPath = model.getPics().get(0).getPath();
      String modelName = model.getName();
      String modelAttr = selectedModel.getLabels().get(0);
      String price = "" + model.getNinecoooPrice();
      createList.add(new CreateBill(buyerId, quantity, productId, modelID, videoMallId, ""));
      listShow.add(new CommonProductItemModel(imgPath, modelName, "" + quantity, modelAttr, price));
      Intent intent =
          Activity_trade_bill.createIntent(
              this,
              true,
              createList,
              listShow,
              quantity * model.getNinecoooPrice(),
              4384);
      // The bill screen receives the request list, the display list and quantity times
      // getNinecoooPrice as the total; for example, 2 times 15 gives 30.
      startActivity(intent);
    }
  }

  /**
   * The badge is bumped locally without a reload; cartCount keeps the sum, so a second add counts
   * on from the first until the next loadCart recomputes it.
   */
  void handleAddSuccess(int quantity, CommonBean bean) {
    updateCartBadge(cartCount += quantity);
    UI_base.INSTANCE.showSnack(ivBackBtm, getString(R.string.suc_add_cart), Snackbar.LENGTH_SHORT);
  }

  @Override public FragmentActivity getActivity() {
    return this;
  }

  /**
   * Retry runs the caller's positiveCallback, while cancel has no listener and only closes the
   * dialog.
   */
  @Override public void showDialog(String msg, DialogInterface.OnClickListener positiveCallback) {
    new AlertDialog.Builder(this).setMessage(msg)
        .setPositiveButton(getText(R.string.retry), positiveCallback)
        .setNegativeButton(getText(R.string.cancel), null)
        .show();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    BaseApplication.getRefWatcher(this).watch(this);
  }

  /**
   * Also reached through the listener the ViewBinder sets on the cart icon. Without
   * ApiConfig.USE_TEST_SERVER, a login snackbar is shown instead of the cart.
   */
  @OnClick(R.id.iv_mycart) public void onClick() {
    if (ApiConfig.USE_TEST_SERVER) {
      startActivity(Activity_my_cart.createIntent(this));
    } else {
      UI_base.INSTANCE.showSnack(ivBackBtm, getString(R.string.login_before_next_step), getString(R.string.login),
          this::navigateToLogin, Snackbar.LENGTH_SHORT);
    }
  }

  void navigateToLogin(View view) {
    startActivity(LoginActivity.newIntent(this));
  }
}
