/*
 * Shows one order's details and offers the next action that fits its status. newIntent packs a
 * parceled order under the key "entity"; onCreate reads it back, caches its status and logistics
 * ids, and attaches an AddressPresenterBase built from courier, default-address and bill-note use
 * cases. When showLoading is called the screen is filled with totals, the status text, the product
 * list and the store logo, plus the latest courier entry and the delivery address through
 * presenter callbacks. getStatusText also rewires the bottom buttons, so each status leads to
 * paying, confirming receipt, commenting, buying again or closing. onDestroy detaches the
 * presenter attached in onCreate.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.json.BillBean;
import com.obvelix.data.json.CourierBean;
import com.obvelix.data.json.DefaultAddressBean;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.domain.address.DefaultAddressUseCase;
import com.obvelix.domain.courier.CourierQuery;
import com.obvelix.domain.setting.BillNoteUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.Activity_base;
import com.obvelix.garsalor.presentation.adapter.MyBillCenterAdapter;
import com.obvelix.garsalor.presentation.adapter.viewmodel.CommonProductItemModel;
import com.obvelix.garsalor.presentation.address.CourierContract;
import com.obvelix.garsalor.presentation.presenters.AddressPresenterBase;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseView so the presenter can be attached to it; the results of the presenter's loads
 * come back through the method references passed into each call, namely showCourier, showAddress
 * and onReceiptConfirmed.
 */
public class Activity_single_bill extends Activity_base implements BaseView {


    /**
     * The fields below are filled by ButterKnife.bind in onCreate and must stay non-private so the
     * binder in this package can assign them.
     */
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
    @Bind(R.id.tv_btn_bill_left)
    TextView tvBtnBillLeft;
    @Bind(R.id.tv_btn_bill_middle)
    TextView tvBtnBillMiddle;
    @Bind(R.id.tv_btn_comment)
    TextView tvBtnComment;
    @Bind(R.id.ll_botom)
    LinearLayout llBotom;
    @Bind(R.id.tv_bill_number)
    TextView tvBillNumber;
    @Bind(R.id.tv_bill_status)
    TextView tvBillStatus;
    @Bind(R.id.tv_bill_location)
    TextView tvBillLocation;
    @Bind(R.id.tv_bill_date)
    TextView tvBillDate;
    @Bind(R.id.rl_trace)
    RelativeLayout rlTrace;
    @Bind(R.id.iv_locaiton_icon)
    ImageView ivLocaitonIcon;
    @Bind(R.id.tv_bill_name)
    TextView tvBillName;
    @Bind(R.id.tv_bill_address)
    TextView tvBillAddress;
    @Bind(R.id.tv_bill_phone)
    TextView tvBillPhone;
    @Bind(R.id.rv_product)
    RecyclerView rvProduct;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_store_name)
    TextView tvStoreName;
    @Bind(R.id.tv_bill_state)
    TextView tvBillState;
    @Bind(R.id.tv_bill_amount)
    TextView tvBillAmount;
    @Bind(R.id.tv_bill_trace_price)
    TextView tvBillTracePrice;
    @Bind(R.id.tv_bill_amount_num)
    TextView tvBillAmountNum;
    @Bind(R.id.tv_bill_trace_price_num)
    TextView tvBillTracePriceNum;

    /**
     * The order passed in through the intent; every view and every outgoing intent on this screen
     * is built from it.
     */
    private BillBean.ModelsEntity bill;
    /**
     * Copied from bill in onCreate; it decides the status text and which bottom buttons are
     * active.
     */
    private int ordersStatusId;
    /**
     * Zero means there is no logistics record: the trace row is hidden and no courier query is
     * made.
     */
    private int logisticsId;
    private CourierContract presenter;

    /**
     * The order goes in under the key "entity", the same key onCreate reads with
     * getParcelableExtra, so the two must change together.
     */
    public static Intent newIntent(Context mContext, BillBean.ModelsEntity entity) {
        Intent intent = new Intent();
        intent.setClass(mContext, Activity_single_bill.class);
        intent.putExtra("entity", entity);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binder looks up each view
        // id in the inflated layout and fails on a missing one.
        setContentView(R.layout.single_bill_detail);
        ButterKnife.bind(this);
        // Expects an intent built by newIntent; bill is read before the ids are copied from it and
        // before the presenter exists.
        bill = getIntent().getParcelableExtra("entity");
        ordersStatusId = bill.getOrdersStatusId();
        logisticsId = bill.getLogisticsId();
        // A new presenter is created for each activity instance and attached here; onDestroy
        // detaches it.
        presenter = new AddressPresenterBase(new CourierQuery(), new DefaultAddressUseCase(), new BillNoteUseCase());
        presenter.attachView(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object event) {

    }

    final void onBackClick(View v) {
        finish();
    }


    /**
     * Fills the screen from the cached order rather than showing a progress indicator. For
     * example, with a total price of 128.0 the amount row reads the yuan string, a tab, then
     * 128.0, while the trace price row always shows the yuan string followed by 0.00.
     */
    @Override
    public void showLoading() {
        ivBack.setOnClickListener(this::onBackClick);
        tvToolbarTitle.setText(getString(R.string.my_bill_title));
        tvBillAmountNum.setText(getString(R.string.yuan) + "\t" + bill.getOrdersTotalPrice());
        tvBillTracePriceNum.setText(getString(R.string.yuan) + "\t" + "0.00");
        // getStatusText is called both for its text and for its side effect of configuring the
        // bottom buttons.
        tvBillStatus.setText(getStatusText(ordersStatusId));
        bindBillDetails();
    }

    /**
     * Sets up the product list with a vertical LinearLayoutManager and one MyBillCenterAdapter
     * over the order's items, and shows the store name and logo. It then starts the courier and
     * address loads, whose results fill the text views later through showCourier and showAddress.
     */
    private void bindBillDetails() {
        rvProduct.setHasFixedSize(true);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setItemAnimator(new DefaultItemAnimator());
        MyBillCenterAdapter commentProductAdapter = new MyBillCenterAdapter(bill.getOrderList());
        rvProduct.setAdapter(commentProductAdapter);
        tvStoreName.setText(bill.getCompanyAbbreviation());
        // ImageUrlUtil turns the logo path into a full URL before Glide loads it into ivIcon with
        // a cross-fade.
        Glide.with(this).load(ImageUrlUtil.getImageUrl(bill.getCompanLogo())).crossFade().into(ivIcon);

        //物流IDlogisticsId 非0才能使用查询 ：
        if (logisticsId != 0) {
            //查询物流
            presenter.loadCourier(logisticsId, this::showCourier);
        }
        else {
            //物流ID为0 不显示物流信息
            rlTrace.setVisibility(View.GONE);
        }
        //查询地址
        presenter.loadDefaultAddress(ImageUrlUtil.getUserId(), this::showAddress);
    }

    /**
     * 显示物流信息
     */
    final void showCourier(CourierBean courierBean) {
        // The trace entries come from the models of the courier reply.
        List<CourierBean.ModelsEntity.DataEntity> datas = courierBean.getModels().getData();
        // Only the first trace entry is shown; a freshly shipped order may have none yet.
        if (datas.isEmpty()) {
            return;
        }
        // Only the first entry is shown: its text goes to the location row and its time to the
        // date row.
        CourierBean.ModelsEntity.DataEntity data = datas.get(0);
        tvBillLocation.setText(data.getText());
        tvBillDate.setText(data.getTime());
    }

    /**
     * 显示地址信息
     */
    final void showAddress(DefaultAddressBean bean) {
        // Fills the name, address and phone rows from the models of the reply. The address query
        // uses the current user id, not an address stored with the order.
        tvBillName.setText(bean.getModels().getConsignee());
        tvBillAddress.setText(bean.getModels().getAddress());
        tvBillPhone.setText(bean.getModels().getConsigneeMoblie());
    }

    /**
     * Returns the label for a status id and, as a side effect, sets the bottom buttons for that
     * status. Ids outside 0 to 6 return an empty string and leave the buttons as the layout
     * defines them, and case 0 only sets the label. For example, status 3 hides tvBtnComment and
     * shows the left trace button and the middle confirm-receipt button. Cases 1, 2, 4, 5 and 6
     * instead reuse tvBtnComment with a different label and handler.
     */
    private String getStatusText(int statusId) {
        //0.全部，1.待付款，2.待收货，3.已到货，4.未评论，5.已完成，6.交易关闭

        String status = "";
        switch (statusId) {
            case 0: {
                status = getString(R.string.my_bill_all);
                break;
            }
            case 1: {
                status = getString(R.string.my_bill_unpay);
                // The pay button opens the trade page through onBuyAgainClick, which pays this
                // order's existing code.
                tvBtnComment.setText(getString(R.string.pay_bill));
                tvBtnComment.setOnClickListener(this::onBuyAgainClick);
                break;
            }
            case 2: {
                status = getString(R.string.my_bill_paid);
                // Status 2 gives the same button the label from R.string.umeng_socialize_back, and
                // clicking it only closes this page.
                tvBtnComment.setText(R.string.umeng_socialize_back);
                tvBtnComment.setOnClickListener(this::onCloseClick);
                break;
            }
            case 3: {
                status = getString(R.string.my_bill_arrived);
                //显示  边栏 确认收货
                tvBtnBillLeft.setText(R.string.my_bill_trace);
                tvBtnComment.setVisibility(View.GONE);
                tvBtnBillMiddle.setVisibility(View.VISIBLE);
                tvBtnBillMiddle.setOnClickListener(this::onConfirmArrivedClick);
                tvBtnBillLeft.setVisibility(View.VISIBLE);
                tvBtnBillLeft.setOnClickListener(this::onTraceClick);
                break;
            }
            case 4: {
                status = getString(R.string.my_bill_uncomment);
                tvBtnComment.setText(R.string.my_bill_comment);
                tvBtnComment.setOnClickListener(this::onCommentClick);
                break;
            }
            case 5: {
                status = getString(R.string.pay_suc);
                //底部出现再次购买等按钮
                tvBtnComment.setText(getString(R.string.bill_buy_again));
                tvBtnComment.setOnClickListener(this::onRepurchaseClick);
                break;
            }
            case 6: {
                status = getString(R.string.my_bill_close);
                tvBtnComment.setText(R.string.umeng_socialize_back);
                tvBtnComment.setOnClickListener(this::onDismissClick);
                break;
            }
        }

        return status;

    }

    final void onBuyAgainClick(View v) {
        // Unlike onRepurchaseClick, this sends the existing order code as text with flag false, so
        // the unpaid order is paid rather than created again. It passes the same 0x1122 value.
        startActivity(Activity_trade_bill.createOrderIntent(this, false, bill.getOrdersCode() + "", toProductItems(bill), bill.getOrdersTotalPrice(), 0x1122));
    }

    final void onCloseClick(View v) {
        finish();

    }

    /**
     * Asks for confirmation first. Only the positive button runs confirmReceipt, so dismissing the
     * dialog sends nothing.
     */
    final void onConfirmArrivedClick(View v) {
        new AlertDialog.Builder(this).setMessage(getString(R.string.my_bill_is_confirm_arrived)).setPositiveButton(getString(R.string.sure), this::confirmReceipt).show();
    }

    final void confirmReceipt(DialogInterface v, int position) {
        // The order code is sent as a string, and the presenter reports the outcome through
        // onReceiptConfirmed.
        presenter.confirmReceipt(bill.getOrdersCode() + "", this::onReceiptConfirmed);
    }

    /**
     * A false result does nothing and leaves the page open. On success the message is shown and
     * finish is posted on tvBtnBillMiddle with a 200 ms delay, so the snackbar can appear before
     * the page closes.
     */
    final void onReceiptConfirmed(Boolean aBoolean) {
        if (aBoolean) {
            showMessage(getString(R.string.my_bill_confirm_get_product_suc));
            tvBtnBillMiddle.postDelayed(this::closePage, 200);
        }
    }

    final void closePage() {
        finish();
    }

    final void onTraceClick(View view) {
        // Passes the whole order, so Activity_trace receives the same parceled entity this page
        // was opened with.
        startActivity(Activity_trace.createIntent(this, bill));
    }

    /**
     * With more than one item, the user first picks a product on Activity_choose_comment_product.
     * With exactly one, that item's order id, thumbnail, name and specification go straight to
     * Activity_product_comment. The else branch expects the order list to hold at least one item.
     */
    final void onCommentClick(View view) {

        if (bill.getOrderList().size() > 1) {
            startActivity(Activity_choose_comment_product.createIntent(this, (ArrayList<BillBean.ModelsEntity.OrderListEntity>) bill.getOrderList()));
        } else {
            int orderId = bill.getOrderList().get(0).getId();
            String productName = bill.getOrderList().get(0).getProductInformation().getProductName();
            String pic = bill.getOrderList().get(0).getProductInformation().getBaseThumb();
            String modelNum = bill.getOrderList().get(0).getProductInformation().getSpecification();
            startActivity(Activity_product_comment.newIntent(this, orderId, pic, productName, modelNum));
        }
    }

    /**
     * Creates a fresh order from the same items, with the flag set to true: toCreateBills rebuilds
     * the request lines and toProductItems the display rows.
     */
    final void onRepurchaseClick(View v) {
        startActivity(Activity_trade_bill.createIntent(this, true, toCreateBills(bill), toProductItems(bill), bill.getOrdersTotalPrice(), 0x1122));
    }

    final void onDismissClick(View v) {
        finish();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String errorMsg) {
        // The snackbar is anchored on ivBack, which is bound for the whole life of the page.
        UI_base.INSTANCE.showSnack(ivBack, errorMsg, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onNetworkError() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    /**
     * The sure label sits on the negative button, which runs listener; the cancel label sits on
     * the positive button, which has no listener and only dismisses the dialog.
     */
    @Override
    public void showDialog(String title, @Nullable DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setMessage(title).setNegativeButton(getString(R.string.sure), listener).setPositiveButton(getString(R.string.cancel), null).show();
    }

    /**
     * 订单对象转化为json CreateBill
     */
    private ArrayList<CreateBill> toCreateBills(BillBean.ModelsEntity bill) {
        ArrayList<CreateBill> list = new ArrayList<>();
        int p_num;
        int p_id;
        int sp_id;
        int source_id;
        for (BillBean.ModelsEntity.OrderListEntity entity : bill.getOrderList()) {
            p_num = entity.getProductNumber();
            p_id = entity.getProductInformation().getId();
            sp_id = entity.getSpecificationId();
            source_id = entity.getVideosMallsId();
            list.add(new CreateBill(ImageUrlUtil.getUserId(), p_num, p_id, sp_id, source_id, ""));
        }
        return list;
    }

    /**
     * 订单对象转化为 CommonProductItemModel 列表
     */
    private ArrayList<CommonProductItemModel> toProductItems(BillBean.ModelsEntity bill) {
        ArrayList<CommonProductItemModel> list = new ArrayList<>();
        String p_pic;
        String p_name;
        String p_num;
        String sp_Value;
        String p_price;
        for (BillBean.ModelsEntity.OrderListEntity entity : bill.getOrderList()) {
            p_num = entity.getProductNumber() + "";
            p_pic = entity.getProductInformation().getBaseThumb();
            p_name = entity.getProductInformation().getProductName();
            sp_Value = entity.getSpecificationValue();
            p_price = entity.getProductInformation().getNinecoooPrice() + "";
            list.add(new CommonProductItemModel(p_pic, p_name, p_num, sp_Value, p_price));
        }
        return list;
    }


}
