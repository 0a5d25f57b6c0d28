/*
 * Shows tracking details for one order. The order arrives as a parcelable extra built by
 * createIntent, and the screen displays its code, status and product image. It then asks the
 * courier presenter for logistics data and, when that returns, fills in the company name and the
 * trace list. The presenter is attached in onCreate and detached in onDestroy, while view setup
 * waits for the showLoading callback, which runs bindOrderInfo. The static access methods let
 * helper objects created here reach the private back and courier handlers.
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
import com.obvelix.domain.address.DefaultAddressUseCase;
import com.obvelix.domain.courier.CourierQuery;
import com.obvelix.domain.setting.BillNoteUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.Activity_base;
import com.obvelix.garsalor.presentation.adapter.TraceAdapter;
import com.obvelix.garsalor.presentation.address.CourierContract;
import com.obvelix.garsalor.presentation.presenters.AddressPresenterBase;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;

public class Activity_trace extends Activity_base implements BaseView {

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
    @Bind(R.id.iv_product_icon)
    ImageView ivProductIcon;
    @Bind(R.id.my_bill_trace_status)
    TextView myBillTraceStatus;
    @Bind(R.id.my_bill_trace_provide)
    TextView myBillTraceProvide;
    @Bind(R.id.my_bill_trace_num)
    TextView myBillTraceNum;
    @Bind(R.id.ll_middle)
    LinearLayout llMiddle;
    @Bind(R.id.rl_product_trace)
    RelativeLayout rlProductTrace;
    @Bind(R.id.rv)
    RecyclerView rv;

    /**
     * The order passed in through the intent. It is read in onCreate and dereferenced by
     * bindOrderInfo, so that method fails if the extra was absent.
     */
    private BillBean.ModelsEntity modelsEntity;

    /**
     * Start the screen through this method. The extra key must match the one read in onCreate, or
     * modelsEntity ends up null.
     */
    public static Intent createIntent(Context context, BillBean.ModelsEntity modelsEntity) {
        Intent intent = new Intent();
        intent.setClass(context, Activity_trace.class);
        intent.putExtra("modelsEntity", modelsEntity);
        return intent;
    }

    /**
     * Attached in onCreate and detached in onDestroy. Its loadCourier result reaches the screen
     * through showCourier.
     */
    private CourierContract presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_bill_trace);
        // Must come after setContentView, because binding searches the layout just inflated for
        // the annotated ids.
        ButterKnife.bind(this);
        modelsEntity = getIntent().getParcelableExtra("modelsEntity");
        // A fresh presenter for each activity instance, built with its own query and use-case
        // objects.
        presenter = new AddressPresenterBase(new CourierQuery(), new DefaultAddressUseCase(), new BillNoteUseCase());
        presenter.attachView(this);
    }

    @Override
    protected boolean shouldSubscribe() {
        return false;
    }

    @Override
    protected void onBusEvent(Object event) {

    }

    @Override
    public void showLoading() {
        // Toolbar, back button, list and order data are set up in this BaseView callback rather
        // than in onCreate, so none of it happens until showLoading is invoked.
        tvToolbarTitle.setText(this.getString(R.string.my_bill_trace_detail));
        ivBack.setOnClickListener(TraceClickListener.create(this));
        ViewUtil.setupRecyclerView(rv, new LinearLayoutManager(this));
        bindOrderInfo();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void bindOrderInfo() {
        // Only the first order line's thumbnail is used. An empty order list makes get(0) throw.
        String orderIMg = modelsEntity.getOrderList().get(0).getProductInformation().getBaseThumb();
        String provide = modelsEntity.getOrdersStatusValue();
        String trace_num = modelsEntity.getOrdersCode() + "";
        myBillTraceNum.setText(trace_num);
        myBillTraceStatus.setText(provide);
        Glide.with(this).load(ImageUrlUtil.getImageUrl(orderIMg)).crossFade().into(ivProductIcon);
        // The action from TraceCourierAction.create is given to the presenter as the callback for
        // this order's logistics id.
        presenter.loadCourier(modelsEntity.getLogisticsId(), TraceCourierAction.create(this));
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }


    /**
     * Reached through access$5000. It builds a new TraceAdapter on each call, which replaces
     * whatever list rv showed before.
     */
    private void showCourier(CourierBean bean) {
        myBillTraceProvide.setText(bean.getModels().getLogisticsCompany());
        TraceAdapter adapter = new TraceAdapter(bean.getModels().getData());
        rv.setAdapter(adapter);
    }

    @Override
    public void showMessage(String msg) {
        // ivBack serves as the anchor view from which the snackbar finds a parent to attach to.
        UI_base.INSTANCE.showSnack(ivBack, msg, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        loadingDialog.show();
    }

    @Override
    public void onNetworkError() {
        loadingDialog.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy drops the presenter's link to this activity once the
        // screen is gone.
        presenter.detachView();
    }

    @Override
    public void showDialog(String msg, @Nullable DialogInterface.OnClickListener positive) {
        // The caller's listener runs on the button labelled R.string.sure, which sits in the
        // negative slot. The R.string.cancel button sits in the positive slot with no listener, so
        // it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton(this.getString(R.string.sure), positive)
                .setPositiveButton(this.getString(R.string.cancel), null)
                .show();
    }

    /**
     * Static bridge that lets code outside this class call the private onBackClicked for a given
     * activity.
     */
    static void access$4500(Activity_trace activity_trace, View view) {
        activity_trace.onBackClicked(view);
    }

    /**
     * Static bridge to the private showCourier, the path by which courier data reaches the screen.
     */
    static void access$5000(Activity_trace activity_trace, CourierBean bean) {
        activity_trace.showCourier(bean);
    }
}
