/*
 * Shows one product as a two-page vertical pager and lets the user add it to the cart or buy it at
 * once. onCreate reads the product and video-mall ids from the intent and attaches a
 * ProductPresenter; showLoading asks that presenter for the product, and setupProductPage then
 * builds the pager and wires the two purchase buttons. Both buttons, and model events from the
 * bus, open a ModelChooseDialog whose choice reaches onModelChosen, which adds to the cart, opens
 * the bill screen, or both. Each onResume reloads the cart, and the running total in cartCount
 * drives the badge on the cart icon.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obvelix.garsalor.presentation.widget.recyclerviewpager.FragmentStatePagerAdapter2;
import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;
import com.obvelix.garsalor.rxbus.RxBus;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.T;
import com.obvelix.garsalor.util.ViewUtil;

import garsalor.myvideo.mediainfo.CartBadgeView;

import java.util.ArrayList;
import java.util.List;

public class Activity_product_detail_v2 extends Activity_base implements BaseView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title_userinfo)
    TextView tvTitleUserinfo;
    @Bind(R.id.iv_home)
    ImageView ivHome;
    @Bind(R.id.rl_my_actionbar)
    AppBarLayout rlMyActionbar;
    @Bind(R.id.rv_updown)
    RecyclerViewPager rvUpdown;
    @Bind(R.id.iv_mycart)
    ImageView ivMycart;
    @Bind(R.id.tv_add2cart)
    TextView tvAdd2cart;
    @Bind(R.id.tv_buynow)
    TextView tvBuynow;

    private static final int ADD_CART_REQUEST = 17;
    private static final int BUY_NOW_REQUEST = 18;
    private ProductContract presenter;

    private int productId;
    private int videoMallId;
    private int cartCount = 0;
    private CartBadgeView cartBadge;

    /**
     * Puts the ids under the keys "productId" and "videoMallId"; onCreate reads them back with 0
     * as the default when an extra is missing.
     */
    public static Intent createIntent(Context context, int id, int videoMallId) {
        Intent intent = new Intent();
        intent.setClass(context, Activity_product_detail_v2.class);
        intent.putExtra("productId", id);
        intent.putExtra("videoMallId", videoMallId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proudct_detail_v2);
        ButterKnife.bind(this);

        // The presenter is created and attached here, before onResume calls loadCart or
        // showLoading requests the product; onDestroy detaches it.
        presenter = new ProductPresenter(new ProductInfoQuery(),new AddToCartUseCase(),new CartUseCase());
        productId = getIntent().getIntExtra("productId", 0);
        videoMallId = getIntent().getIntExtra("videoMallId", 0);
        presenter.attachView(this);
    }

    @Override
    protected boolean shouldSubscribe() {
        return true;
    }

    @Override
    protected void onBusEvent(Object event) {
        // Only model entities are handled and any other event is ignored. The type 20 matches
        // neither ADD_CART_REQUEST nor BUY_NOW_REQUEST, so in onModelChosen only the option type
        // the user picks decides what happens.
        if (event instanceof ProductInfoBean.ModelsEntity) {
            showModelChooser((ProductInfoBean.ModelsEntity) event, 20, true);
        }
    }

    /**
     * Serves as the pager's page-change listener: a second argument of 1 posts ADD_CART_REQUEST
     * (17) and 0 posts BUY_NOW_REQUEST (18) on the bus, and only if the bus has observers; any
     * other value posts nothing. The productId parameter is not read.
     */
    static void postPurchaseEvent(int productId, int selectedType) {
        if (RxBus.getDefault().hasObservers() && selectedType == 1) {
            RxBus.getDefault().send(ADD_CART_REQUEST);
        }
        if (RxBus.getDefault().hasObservers() && selectedType == 0) {
            RxBus.getDefault().send(BUY_NOW_REQUEST);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the badge is recomputed from a fresh cart
        // query after the cart or login screen closes.
        loadCart();
    }


    @Override
    public void hideLoading() {
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }


    @Override
    public void onNetworkError() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }


    /**
     * Snackbars are anchored to ivBack, so it must already be bound when a message is shown.
     */
    @Override
    public void showMessage(String message) {
        UI_base.INSTANCE.showSnack(ivBack, message, Snackbar.LENGTH_SHORT);

    }

    /*******
     * <p/>
     * section 点击事件
     */
    final void onBackClicked(View view) {
        finish();
    }


    @Override
    public void showLoading() {
        // Wires the back arrow and requests the product by id; the loaded bean is passed to
        // setupProductPage.
        ivBack.setOnClickListener(this::onBackClicked);
        presenter.loadProduct(productId, this::setupProductPage);
    }

    void setupProductPage(final ProductInfoBean bean) {
        // The adapter holds bean.getModels() and always reports two pages.
        ModelPagerAdapter pagerAdapter = new ModelPagerAdapter(getSupportFragmentManager(), bean.getModels());

        LinearLayoutManager llManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ViewUtil.setupRecyclerView(rvUpdown, llManager, pagerAdapter);
        // Calls postPurchaseEvent on each page change of the vertical pager.
        rvUpdown.addOnPageChangedListener(Activity_product_detail_v2::postPurchaseEvent);
        // The lambdas capture this bean, so each button acts on the product loaded by this call; a
        // later load replaces both listeners.
        tvBuynow.setOnClickListener(v -> onBuyNowClicked(bean, v));
        tvAdd2cart.setOnClickListener(v -> onAddToCartClicked(bean, v));
    }

    void onBuyNowClicked(final ProductInfoBean bean, View view) {

        // Guards the button against rapid repeat taps before any check runs.
        UI_base.INSTANCE.noFastClick(tvBuynow);
        // With no stock a short toast is shown and no dialog opens. Stock is checked before the
        // USE_TEST_SERVER flag, so the login snackbar appears only for products in stock.
        if (bean.getModels().getInventory() > 0) {
            if (!ApiConfig.USE_TEST_SERVER) {
                UI_base.INSTANCE.showSnack(ivBack, getString(R.string.login_before_next_step), getString(R.string.login),
                        this::onBuyNowLogin, Snackbar.LENGTH_SHORT);
                return;
            }
            showModelChooser(bean.getModels(), BUY_NOW_REQUEST, false);
        } else {
            T.INSTANCE.shortMiddle(getApplicationContext().getApplicationContext(), getString(R.string.product_no_inventory));
        }

    }

    /**
     * onBuyNowLogin, onCartLogin and onAddToCartLogin each open the login screen from a snackbar
     * action.
     */
    final void onBuyNowLogin(View view) {
        startActivity(LoginActivity.newIntent(this));
    }

    void onAddToCartClicked(ProductInfoBean bean, View view) {
        UI_base.INSTANCE.noFastClick(tvAdd2cart);
        // When USE_TEST_SERVER is false a snackbar with a login action is shown and the method
        // returns, so the chooser opens only when the flag is true. Unlike buy-now, no stock check
        // is made here.
        if (!ApiConfig.USE_TEST_SERVER) {
            UI_base.INSTANCE.showSnack(ivBack, getString(R.string.login_before_next_step), getString(R.string.login),
                    this::onCartLogin, Snackbar.LENGTH_SHORT);
            return;
        }
        showModelChooser(bean.getModels(), ADD_CART_REQUEST, false);
    }

    final void onCartLogin(View view) {
        startActivity(LoginActivity.newIntent(this));
    }

    //用于初始化购物车红点
    private void initCartBadge() {
        //根据这个view来定位
        cartBadge = new CartBadgeView(this, ivMycart);
        //背景颜色
        cartBadge.setBadgeBackgroundColor(getResources().getColor(R.color.colorAccent));
        //显示的位置
        cartBadge.setBadgePosition(2);
    }

    private void updateCartBadge(int count) {
        if (cartBadge == null) {
            // The badge is created lazily on first use and is anchored to ivMycart, so ButterKnife
            // must have bound it first.
            initCartBadge();
        }
        // The text size shrinks with the digit count: 7 gives size 10, 42 gives 9, 125 gives 8,
        // and 1000 or more falls back to 10.
        String countStr = "" + count;
        switch (countStr.length()) {
            case 1:
                cartBadge.setTextSize(10);
                break;
            case 2:
                cartBadge.setTextSize(9);
                break;
            case 3:
                cartBadge.setTextSize(8);
                break;
            default:
                cartBadge.setTextSize(10);
                break;
        }
        cartBadge.setText(countStr);
        cartBadge.show();
    }

    private void clearCartBadge() {
        if (cartBadge == null) {
            initCartBadge();
        }

        // An empty cart hides the badge instead of showing 0.
        cartBadge.setText("0");
        cartBadge.hide();

    }


    private void loadCart() {
        // When USE_TEST_SERVER is false no query is made and the badge keeps whatever it last
        // showed.
        if (ApiConfig.USE_TEST_SERVER) {
            presenter.loadCart(new GetCart(ImageUrlUtil.getUserId()),
                    this::onCartLoaded);
        }

    }

    void onCartLoaded(CartBean bean) {
        // Reset first so that repeated loads do not add to the previous total.
        cartCount = 0;
        //判断购物车中有没有加入商品
        if (bean.getModels().size() > 0) {
            List<CartBean.ModelsEntity> modelsEntity = bean.getModels();
            //拿到数量
            for (CartBean.ModelsEntity modelEntity : modelsEntity) {
                List<CartBean.ModelsEntity.ListShoppingCartEntity> cartEntities = modelEntity.getListShoppingCart();
                for (CartBean.ModelsEntity.ListShoppingCartEntity cartEntity : cartEntities) {
                    cartCount = cartCount + cartEntity.getNumbers();
                }
            }
            updateCartBadge(cartCount);
        } else {
            clearCartBadge();
        }

    }

    private void showModelChooser(ProductInfoBean.ModelsEntity bean, int selectedType, boolean isGoToPay) {
        // The listener is set after show and captures the dialog, so the buy branch of
        // onModelChosen can dismiss it.
        ModelChooseDialog dialog = new ModelChooseDialog(this, bean, isGoToPay);
        dialog.show();
        dialog.setListener((details, optionType) -> onModelChosen(bean, selectedType, dialog, details, optionType));
    }

    final void onModelChosen(final ProductInfoBean.ModelsEntity bean, int selectedType,
                             ModelChooseDialog dialog, OptionRangeModel details, int optionType) {

        // Only the first quantity id and the first label are used, and count is the range minimum;
        // each list read with get(0) must be non-empty, or an IndexOutOfBoundsException is thrown.
        int optionId = details.getQuantities().get(0);
        int count = details.getMinValue();
        int userBusinessId = bean.getUserBusinessId();

        // The two branches are not exclusive. For example, ADD_CART_REQUEST with optionType
        // ACTION_BUY_NOW both adds to the cart and opens the bill. The dialog is dismissed only in
        // the buy branch.
        if (selectedType == ADD_CART_REQUEST || optionType == ModelChooseDialog.ACTION_ADD_TO_CART) {
            presenter.addToCart(new Add2Cart(userBusinessId, productId, optionId, videoMallId, count),
                    commonBean -> onAddToCartSuccess(count, commonBean));
        }
        if (selectedType == BUY_NOW_REQUEST || optionType == ModelChooseDialog.ACTION_BUY_NOW) {
            dialog.dismiss();
            ArrayList<CreateBill> models = new ArrayList<>();
            ArrayList<CommonProductItemModel> values = new ArrayList<>();
            int userId = ImageUrlUtil.getUserId();
            double myPrice = bean.getNinecoooPrice();
            // The first picture's path becomes the bill row's image, so getPics() must not be
            // empty.
            String path = bean.getPics().get(0).getPath();
            String name = bean.getName();
            String quantity = details.getLabels().get(0);
            String price = myPrice + "";
            // Each list holds one item: the bill request and the row shown for it, with count and
            // price turned into strings.
            models.add(new CreateBill(userId, count, productId, optionId, videoMallId, ""));
            values.add(new CommonProductItemModel(path, name, count + "", quantity, price));

            // The total is myPrice * count; for example, price 25 and count 3 give 75.
            startActivity(Activity_trade_bill.createIntent(this,
                    true, models, values, myPrice * count,
                    4384));
        }
    }

    void onAddToCartSuccess(int count, CommonBean commonBean) {
        // The badge shows the total so far plus this count; the next loadCart recomputes it.
        updateCartBadge(cartCount += count);
        UI_base.INSTANCE.showSnack(ivBack, getString(R.string.suc_add_cart), Snackbar.LENGTH_SHORT);
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showDialog(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(getText(R.string.retry), listener)
                .setNegativeButton(getText(R.string.cancel), null).show();
    }

    /*******
     * <p/>
     * section AdapterPager
     ********/
    public class ModelPagerAdapter extends FragmentStatePagerAdapter2 {
        ProductInfoBean.ModelsEntity model;


        /**
         * One product model backs both pages.
         */
        public ModelPagerAdapter(FragmentManager fm, ProductInfoBean.ModelsEntity productBean) {
            super(fm);
            this.model = productBean;
        }

        @Override public void destroyItem(int position, Fragment fragment) {

        }

        @Override public Fragment getItem(int position, Fragment.SavedState savedState) {

            // Page 0 is the head fragment. Every other position, which with a count of 2 means
            // only 1, gets the foot fragment, which also receives the activity's videoMallId.
            if (position == 0) {
                return Fragment_product_head.newInstance(model);
            } else {
                return Fragment_product_foot.newInstance(model, videoMallId);
            }
        }

        @Override public int getItemCount() {
            return 2;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy so the presenter drops its view, then hands the activity
        // to the application's ref watcher.
        presenter.detachView();
        BaseApplication.getRefWatcher(this).watch(this);
    }


    /**
     * The generated view binder's click listener on the cart icon also calls this method.
     */
    @OnClick(R.id.iv_mycart)
    public void onClick() {
        // With USE_TEST_SERVER true the cart screen opens; otherwise a snackbar offers the login
        // screen.
        if (ApiConfig.USE_TEST_SERVER) {
            startActivity(Activity_my_cart.createIntent(this));
        } else {
            UI_base.INSTANCE.showSnack(ivBack, getString(R.string.login_before_next_step), getString(R.string.login),
                    this::onAddToCartLogin, Snackbar.LENGTH_SHORT);

        }

    }

    private void onAddToCartLogin(View view) {
        startActivity(LoginActivity.newIntent(this));
    }

}
