/*
 * Checkout screen. It reads the bill data from intent extras written by one of three factory
 * methods, builds a PaymentPresenter from use cases and attaches itself as the presenter's view.
 * showLoading wires the click handlers, lists the items with their amount and asks the presenter
 * for the user's address. The pay tap picks a request from the checked payment box and from
 * isNewOrder: a new order sends the createBills list, an existing one sends orderId. After a
 * new-order bill is created, the cart is cleaned up when the screen came from the cart, and
 * orderId and isNewOrder are switched so a later tap pays that same order.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.BillInfo;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.CreateBillBean;
import com.obvelix.data.json.CreateWechatBillBean;
import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.domain.address.DefaultAddressUseCase;
import com.obvelix.domain.address.GetAddressStrUseCase;
import com.obvelix.domain.address.SetDefaultAddressUseCase;
import com.obvelix.domain.setting.CancelBillUseCase;
import com.obvelix.domain.setting.CreateBillUseCase;
import com.obvelix.domain.setting.CreateBillsUseCase;
import com.obvelix.domain.setting.CreateWechatBillUseCase;
import com.obvelix.domain.setting.CreateWechatBillsUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.Activity_base;
import com.obvelix.garsalor.presentation.activities.Activity_single_edit;
import com.obvelix.garsalor.presentation.adapter.BillConfirmItemAdapter;
import com.obvelix.garsalor.presentation.adapter.MyAdressAdapter;
import com.obvelix.garsalor.presentation.adapter.viewmodel.CommonProductItemModel;
import com.obvelix.garsalor.presentation.address.OrderContract;
import com.obvelix.garsalor.presentation.presenters.PaymentPresenter;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;
import com.obvelix.garsalor.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

/**
 * explain:结算账页面
 */

public class Activity_trade_bill extends Activity_base implements BaseView {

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
    @Bind(R.id.rl_my_actionbar)
    AppBarLayout rlMyActionbar;
    @Bind(R.id.tv_to_pay)
    TextView tvToPay;
    @Bind(R.id.ll_cart_bottom_basic)
    LinearLayout llCartBottomBasic;
    @Bind(R.id.tv_address_name)
    TextView tvAddressName;
    @Bind(R.id.tv_address_num)
    TextView tvAddressNum;
    @Bind(R.id.iv_address_icon)
    ImageView ivAddressIcon;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_adress)
    LinearLayout llAdress;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.iv_icon_ali)
    ImageView ivIconAli;
    @Bind(R.id.cb_choose_ali)
    CheckBox cbChooseAli;
    @Bind(R.id.rl_pay_ali)
    RelativeLayout rlPayAli;
    @Bind(R.id.iv_icon_wechat)
    ImageView ivIconWechat;
    @Bind(R.id.cb_choose_wechat)
    CheckBox cbChooseWechat;
    @Bind(R.id.rl_pay_wechat)
    RelativeLayout rlPayWechat;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.rl_ticket)
    RelativeLayout rlTicket;
    @Bind(R.id.rl_amount)
    RelativeLayout rlAmount;
    @Bind(R.id.rl_t_fee)
    RelativeLayout rlTFee;
    @Bind(R.id.nested_sv)
    ScrollView nestedSv;
    @Bind(R.id.cl_main)
    CoordinatorLayout clMain;
    @Bind(R.id.rl_address_manage)
    RelativeLayout rlAddressManage;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_trans_price)
    TextView tvTransPrice;
    @Bind(R.id.tv_who)
    TextView tvWho;
    /**
     * Shows the receipt title returned from Activity_single_edit.
     */
    @Bind(R.id.tv_receipt)
    TextView tvReceipt;

    /**
     * Declared as OrderContract but built as PaymentPresenter in onCreate. Every network call on
     * this screen goes through it, and each result comes back to a method reference on this
     * activity.
     */
    private OrderContract presenter;
    /**
     * Read from the "modelArrayLis" extra. That key must be spelled the same way in all three
     * factory methods and in onCreate, or the adapter gets null.
     */
    private ArrayList<CommonProductItemModel> modelList;
    /**
     * Values compared with fromWhich. In this class only SOURCE_CART is checked, inside
     * cancelCartIfNeeded.
     */
    public static final int SOURCE_PRODUCT = 4384;
    public static final int SOURCE_CART = 4385;
    public static final int SOURCE_ORDER = 4386;
    public static final int SOURCE_ORDER_LIST = 4387;

    /**
     * The default 0 matches none of the SOURCE_ constants, so the cart cleanup is skipped when the
     * extra is missing.
     */
    private int fromWhich = 0;
    /**
     * Only createIntentWithCart writes this extra, so through the other factories it is null. It
     * is only passed to cancelBill when fromWhich is SOURCE_CART.
     */
    private String cartStrList;
    /**
     * Printed by plain string concatenation, so 12.5 shows as "12.5" and 10 shows as "10.0" after
     * the currency string.
     */
    private double amount;
    /**
     * Stays null when the screen is opened through createOrderIntent, which is why
     * onActivityResult checks for null before setting titles.
     */
    private ArrayList<CreateBill> createBills;
    /**
     * Chooses between the batch create calls (true) and the single-order calls (false). The
     * handlers for the new-order path set it to false after the first successful bill.
     */
    private boolean isNewOrder = false;
    /**
     * Comes from createOrderIntent, or is replaced by the order code returned after a new-order
     * bill.
     */
    private String orderId;
    /**
     * The receipt title typed in Activity_single_edit. It is copied into the title of every
     * CreateBill before paying.
     */
    private String receipt = "";

    /**
     * Sends no cartStrList and no orderId, so both read back as null in onCreate.
     */
    public static Intent createIntent(Context context, boolean isNewOrder, ArrayList<CreateBill> createBills, ArrayList<CommonProductItemModel> modelArrayList, double amount, int fromWhich) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("createBills",createBills);
        intent.putParcelableArrayListExtra("modelArrayLis",modelArrayList);
        intent.putExtra("isNewOrder",isNewOrder);
        intent.putExtra("fromWhich",fromWhich);
        intent.putExtra("amount",amount);
        intent.setClass(context,Activity_trade_bill.class);
        return intent;
    }
    /**
     * Same extras as createIntent plus cartStrList. The cart cleanup only runs if fromWhich is
     * also SOURCE_CART.
     */
    public static Intent createIntentWithCart(Context context, boolean isNewOrder, ArrayList<CreateBill> createBills, ArrayList<CommonProductItemModel> modelArrayList, double amount, int fromWhich,String cartStrList) {
        //如果是去结算的订单，则需要先结算已选择的订单  结算成功后需要删除购物车列表已生成订单的商品
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("createBills",createBills);
        intent.putParcelableArrayListExtra("modelArrayLis",modelArrayList);
        intent.putExtra("isNewOrder",isNewOrder);
        intent.putExtra("fromWhich",fromWhich);
        intent.putExtra("cartStrList",cartStrList);
        intent.putExtra("amount",amount);
        intent.setClass(context,Activity_trade_bill.class);
        return intent;
    }
    /**
     * Carries orderId instead of createBills. With isNewOrder false, the pay tap calls createBill
     * or createWechatBill for that id.
     */
    public static Intent createOrderIntent(Context context, boolean isNewOrder, String orderId, ArrayList<CommonProductItemModel> modelArrayList, double amount, int fromWhich) {
        Intent intent = new Intent();
        intent.putExtra("isNewOrder",isNewOrder);
        intent.putExtra("orderId",orderId);
        intent.putExtra("fromWhich",fromWhich);
        intent.putParcelableArrayListExtra("modelArrayLis",modelArrayList);
        intent.putExtra("amount",amount);
        intent.setClass(context,Activity_trade_bill.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind, because bind looks the views up in
        // the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_bill);
        ButterKnife.bind(this);
        DefaultAddressUseCase defaultAddressUseCase = new DefaultAddressUseCase();
        GetAddressStrUseCase getAddressStrUseCase = new GetAddressStrUseCase();
        CreateBillsUseCase createBillsUseCase = new CreateBillsUseCase();
        SetDefaultAddressUseCase setDefaultAddressUseCase = new SetDefaultAddressUseCase();
        CreateWechatBillsUseCase createWechatBillsUseCase = new CreateWechatBillsUseCase();
        CreateWechatBillUseCase createWechatBillUseCase = new CreateWechatBillUseCase();
        CreateBillUseCase createBillUseCase = new CreateBillUseCase();
        CancelBillUseCase cancelBillUseCase = new CancelBillUseCase();
        // The use cases are created here with no arguments and are owned by the presenter from
        // here on.
        presenter = new PaymentPresenter(getAddressStrUseCase, defaultAddressUseCase, createBillsUseCase, createWechatBillsUseCase, setDefaultAddressUseCase, createWechatBillUseCase, createBillUseCase, cancelBillUseCase);
        createBills = getIntent().getParcelableArrayListExtra("createBills");
        modelList = getIntent().getParcelableArrayListExtra("modelArrayLis");
        // Falls back to 0 when the extra is missing, so the labels then show the currency string
        // followed by "0.0".
        amount = getIntent().getDoubleExtra("amount",0);
        fromWhich = getIntent().getIntExtra("fromWhich",0);
        cartStrList = getIntent().getStringExtra("cartStrList");
        isNewOrder = getIntent().getBooleanExtra("isNewOrder",false);
        orderId = getIntent().getStringExtra("orderId");
        // All extras are read before attachView, so any view callback the presenter makes during
        // attachment already sees them.
        presenter.attachView(this);
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object object) {
    }

    @Override
    public void showLoading() {
        // One-time screen setup: list layout, title, click handlers, then the item and address
        // load.
        ViewUtil.setupRecyclerView(rv, new LinearLayoutManager(Activity_trade_bill.this, LinearLayoutManager.VERTICAL, false));
        tvToolbarTitle.setText(getString(R.string.sure_bill));

        ivBack.setOnClickListener(this::onBackClicked);
        // The Ali box starts checked, so a pay tap with no row click uses the Ali path.
        cbChooseAli.setChecked(true);
        rlAddressManage.setOnClickListener(this::onAddressClicked);
        rlPayWechat.setOnClickListener(this::onWechatSelected);
        rlPayAli.setOnClickListener(this::onAliSelected);
        rlTicket.setOnClickListener(this::onReceiptClicked);

        loadBillItems();
    }

    final void onBackClicked(View view) {
        showLeaveDialog();
    }

    final void onAddressClicked(View view) {
        showAddressPicker();
    }

    final void onWechatSelected(View view) {
        // The two row handlers keep the boxes opposite to each other: each one checks its own box
        // and clears the other.
        cbChooseWechat.setChecked(true);
        cbChooseAli.setChecked(false);
    }

    final void onAliSelected(View view) {
        cbChooseWechat.setChecked(false);
        cbChooseAli.setChecked(true);
    }

    final void onReceiptClicked(View view) {
        // Request code 17 is the value onActivityResult matches to take the receipt text.
        startActivityForResult(Activity_single_edit.createIntent(this), 17);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 17 changes anything. For example, typing a title in the
        // editor sets it on each CreateBill in createBills and shows it in tvReceipt. On the
        // existing-order path createBills is null, so only the label changes.
        if (requestCode == 17 && resultCode == Activity_single_edit.RESULT_OK) {
            receipt = data.getStringExtra("info");
            if (null != createBills) {
                for (CreateBill entity : createBills) {
                    entity.setTitle(receipt);
                }
            }
            tvReceipt.setText(receipt);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation as the toolbar arrow instead of
        // closing the screen at once.
        showLeaveDialog();
    }

    private void showLeaveDialog() {
        new AlertDialog.Builder(Activity_trade_bill.this)
                .setMessage(getString(R.string.sure_leave))
                .setPositiveButton(getString(R.string.sure), this::onLeaveConfirmed)
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    final void onLeaveConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Shipping is fixed at "0", so the total label repeats amount. The pay handler is attached
     * here, after the address request has been sent.
     */
    private void loadBillItems() {
        BillConfirmItemAdapter adapter = new BillConfirmItemAdapter(modelList);
        rv.setAdapter(adapter);
        tvAmount.setText(getString(R.string.yuan) + amount + "");
        tvTransPrice.setText(getString(R.string.yuan) + "0");
        tvTotalPrice.setText(getString(R.string.total_amount) + "\t" + getString(R.string.yuan) + amount + "");
        int id = ImageUrlUtil.getUserId();
        // The returned id is sent as the address request key. The response arrives in
        // showDefaultAddress.
        presenter.loadAddressStr(id, this::showDefaultAddress);
        tvToPay.setOnClickListener(this::onPayClicked);
    }

    final void showDefaultAddress(GetAddressStrBean data) {
        // Success means the response code equals the code_suc string resource. The first model in
        // the list is taken as the default address.
        if (TextUtils.equals(data.getCode(), getString(R.string.code_suc))) {
            if (data.getModels().size() > 0) {
                tvAddressName.setText(data.getModels().get(0).getConsignee());
                tvAddressNum.setText(data.getModels().get(0).getConsigneeMoblie());
                tvAddress.setText(data.getModels().get(0).getAddress());
            } else {
                // With no address, this dialog opens the address editor. Its dismiss listener
                // finishes this screen, and the dismiss also fires after the positive button, so
                // the checkout closes in both cases.
                new AlertDialog.Builder(Activity_trade_bill.this)
                        .setMessage(getString(R.string.empty_default_address))
                        .setPositiveButton(getString(R.string.sure), this::navigateToAddressEdit)
                        .setOnDismissListener(this::onAddressDialogDismissed)
                        .show();
            }
        } else {
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to the snackbar.
            showMessage("" + data.getMessage());
        }
    }

    final void navigateToAddressEdit(DialogInterface dialog, int which) {
        startActivity(Activity_address_edit.createIntent(Activity_trade_bill.this, 0, 0, "", "", "", ""));
    }

    final void onAddressDialogDismissed(DialogInterface dialog) {
        finish();
    }

    final void onPayClicked(View view) {
        // The button is disabled for 1000 ms, so repeated taps within one second send only one
        // request. It is enabled again by the timer whatever the request's outcome.
        tvToPay.setEnabled(false);
        tvToPay.postDelayed(this::enablePayButton, 1000);
        if (cbChooseAli.isChecked()) {
            if (isNewOrder) {
                presenter.createBills(createBills, this::handleAliBillCreatedAfterCart);
            } else {
                presenter.createBill(orderId, this::handleAliBillCreated);
            }
        } else if (cbChooseWechat.isChecked()) {
            if (isNewOrder) {
                presenter.createWechatBills(createBills, this::handleWechatBillCreatedAfterCart);
            } else {
                presenter.createWechatBill(orderId, this::handleWechatBillCreated);
            }
        }
    }

    final void enablePayButton() {
        tvToPay.setEnabled(true);
    }

    final void handleAliBillCreatedAfterCart(CreateBillBean data) {
        // The cart cleanup runs before anything else is read from the response. Then orderId and
        // isNewOrder are switched, so a retry after a failed payment pays this order instead of
        // creating another.
        cancelCartIfNeeded();
        orderId = "" + data.getModels().getOrdersCode();
        isNewOrder = false;
        final String outTradeNo = "" + data.getModels().getOrdersCode();
        String notifyUrl = data.getModels().getNotifyUrl();
        final String amount = "" + data.getModels().getOrdersPrice();
        // The callback receives a result code, and only onAliPayVerified decides whether to leave
        // the screen.
        presenter.loadPayUrl(outTradeNo, notifyUrl, getString(R.string.sure_bill), "ssss", amount, code -> onAliPayVerified(outTradeNo, amount, code));
    }

    final void onAliPayVerified(String outTradeNo, String amount, String code) {
        // Only a success code stores the bill and moves on. Any other code leaves the checkout
        // open so the user can tap pay again.
        if (TextUtils.equals(code, getString(R.string.code_suc))) {
            LocalRepository.INSTANCE.setBillInfo(new BillInfo(outTradeNo, amount));
            navigateToPaySuccess();
        }
    }

    /**
     * Same payment request as the new-order path, but orderId and isNewOrder stay as they are
     * because the order already exists.
     */
    final void handleAliBillCreated(CreateBillBean data) {
        final String outTradeNo = "" + data.getModels().getOrdersCode();
        String notifyUrl = data.getModels().getNotifyUrl();
        final String amount = "" + data.getModels().getOrdersPrice();
        presenter.loadPayUrl(outTradeNo, notifyUrl, getString(R.string.sure_bill), "ssss", amount, code -> onAliPaySuccess(outTradeNo, amount, code));
    }

    final void onAliPaySuccess(String outTradeNo, String amount, String code) {
        // Same rule as onAliPayVerified: success stores BillInfo and leaves, anything else does
        // nothing.
        if (TextUtils.equals(code, getString(R.string.code_suc))) {
            LocalRepository.INSTANCE.setBillInfo(new BillInfo(outTradeNo, amount));
            navigateToPaySuccess();
        }
    }

    /**
     * Unlike the Ali path, BillInfo is stored before submitOrder is called, and this screen does
     * not finish itself here.
     */
    final void handleWechatBillCreatedAfterCart(CreateWechatBillBean data) {
        cancelCartIfNeeded();
        isNewOrder = false;
        CreateWechatBillBean.ModelsEntity models = data.getModels();
        orderId = "" + models.getOrdersCode();
        String amount = "" + models.getOrdersPrice();
        // orderId has just been replaced by the new order code, so the stored BillInfo refers to
        // the created order.
        LocalRepository.INSTANCE.setBillInfo(new BillInfo(orderId, amount));
        String partnerId = models.getPartnerId();
        String prepayId = models.getPrepayId();
        String packStr = models.getPackages();
        String nonceStr = models.getNonceStr();
        String timeStamp = models.getTimeStamp();
        String sign = models.getSign();
        presenter.submitOrder("YOUR_WECHAT_APP_ID", partnerId, prepayId, packStr, nonceStr, timeStamp, sign);
    }

    final void handleWechatBillCreated(CreateWechatBillBean data) {
        // Uses the existing orderId field for BillInfo, not the order code in the response.
        CreateWechatBillBean.ModelsEntity models = data.getModels();
        String amount = "" + models.getOrdersPrice();
        LocalRepository.INSTANCE.setBillInfo(new BillInfo(orderId, amount));
        isNewOrder = false;
        String partnerId = models.getPartnerId();
        String prepayId = models.getPrepayId();
        String packStr = models.getPackages();
        String nonceStr = models.getNonceStr();
        String timeStamp = models.getTimeStamp();
        String sign = models.getSign();
        presenter.submitOrder("YOUR_WECHAT_APP_ID", partnerId, prepayId, packStr, nonceStr, timeStamp, sign);
    }

    private void cancelCartIfNeeded() {
        // Only a screen opened from the cart removes the paid items from the cart, using
        // cartStrList as the item list.
        if (fromWhich == SOURCE_CART) {
            //删除购物车里选中支付的子选项
            presenter.cancelBill(cartStrList, Activity_trade_bill::onCommonResult);
        }
    }

    /**
     * The result of the cart cleanup is ignored. The method is static, so the method reference
     * needs no instance.
     */
    static void onCommonResult(CommonBean data) {
    }

    private void navigateToPaySuccess() {
        // finish() follows, so back from the success screen does not return to a checkout that has
        // already been paid.
        startActivity(WXPayEntryActivity.newIntent(Activity_trade_bill.this));
        finish();
    }

    /**
     * Builds a fresh RecyclerView and bottom sheet on each tap. The sheet is only shown once the
     * address list has loaded.
     */
    private void showAddressPicker() {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Activity_trade_bill.this);
        bottomSheetDialog.setContentView(recyclerView);
        int currentUserId = ImageUrlUtil.getUserId();
        presenter.loadAddressStr(currentUserId, data -> showAddressList(recyclerView, bottomSheetDialog, data));
    }

    /**
     * The sheet is shown before the click listener is set. The adapter receives the whole
     * response, and positions index into data.getModels().
     */
    final void showAddressList(RecyclerView recyclerView, BottomSheetDialog dialog, GetAddressStrBean data) {
        MyAdressAdapter adapter = new MyAdressAdapter(Activity_trade_bill.this, data);
        recyclerView.setAdapter(adapter);
        dialog.show();
        adapter.setItemClickListener((v, position, holder) -> onAddressSelected(data, dialog, v, position, holder));
    }

    final void onAddressSelected(GetAddressStrBean data, BottomSheetDialog dialog, View v, int position, RecyclerView.ViewHolder holder) {
        int currentUserId = ImageUrlUtil.getUserId();
        // Sends the current user id with the id of the tapped address so the server makes it the
        // default.
        SetDefaultAddress defaultAddress = new SetDefaultAddress(currentUserId, data.getModels().get(position).getId());
        presenter.setDefaultAddress(defaultAddress, result -> onDefaultAddressSet(dialog, data, position, result));
    }

    final void onDefaultAddressSet(BottomSheetDialog dialog, GetAddressStrBean data, int position, Boolean data1) {
        // The sheet closes whatever the result. The address labels change only when the server
        // reports success.
        dialog.dismiss();
        if (data1) {
            tvAddressName.setText(data.getModels().get(position).getConsignee());
            tvAddressNum.setText(data.getModels().get(position).getConsigneeMoblie());
            tvAddress.setText(data.getModels().get(position).getAddress());
        }
    }

    @Override
    public void onNetworkError() {
        loadingDialog.hide();
    }

    @Override
    public void showMessage(String msg) {
        // The snackbar is anchored on ivAddressIcon, so that view must stay attached while
        // messages are shown.
        UI_base.INSTANCE.showSnack(ivAddressIcon, msg, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showDialog(String msg, @Nullable DialogInterface.OnClickListener listener) {
        // The caller's listener is attached to the retry button, and the cancel button only closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton(getString(R.string.retry), listener)
                .setPositiveButton(getString(R.string.cancel), null)
                .show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public FragmentActivity getActivity() {
        // Returns this activity, so the presenter can use it as its FragmentActivity.
        return Activity_trade_bill.this;
    }
}
