/*
 * Shows the result of a WeChat payment. Each incoming intent, at creation and on every new intent,
 * goes to the WeChat API's handleIntent with this activity as handler, and a payment response in
 * onResp picks the outcome: success fills the order screen, cancellation closes the activity, and
 * other codes hide the page and show an error dialog. The small listener classes in this package
 * route button and dialog clicks back into the package-level handlers here. hasResponded is the
 * state shared between onCreate and onResp.
 */
package com.obvelix.garsalor.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.BillInfo;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.Activity_small;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_mybill;
import com.obvelix.garsalor.util.SystemUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信客户端回调activity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Bind(R.id.btn_back2main)
    Button btnBack2main;
    @Bind(R.id.btn_see_datail)
    Button btnSeeDatail;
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
    @Bind(R.id.iv_suc)
    ImageView ivSuc;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @Bind(R.id.rl_result)
    RelativeLayout rlResult;
    @Bind(R.id.ll_btns)
    LinearLayout llBtns;
    @Bind(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Set in onCreate and reused by onNewIntent to handle later intents.
     */
    private IWXAPI wxApi;

    /**
     * Set only by onResp for a payment-type response; onCreate reads it to decide whether to show
     * the success page itself.
     */
    private boolean hasResponded;

    /**
     * Filled only by showSuccess, and only when local bill info exists; otherwise these stay null.
     */
    private String orderCode;

    private String payTime;

    private String orderPrice;

    /**
     * Builds an explicit intent for this activity carrying no extras.
     */
    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent();
        intent.setClass(packageContext, WXPayEntryActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Views must be bound before showSuccess or showError touches any of them.
        ButterKnife.bind(this);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
        ivBack.setVisibility(View.GONE);
        // 尚未收到回调时直接显示支付成功页面
        if (!hasResponded) {
            showSuccess();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 5: 微信支付结果
        if (baseResp.getType() == 5) {
            // 首先标记已返回结果
            hasResponded=true;

            // Any errCode besides success and user cancel falls to showError, which looks up its
            // message text.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                showSuccess();

            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // Cancelling closes the screen with no message.
                finish();
            } else {
                showError(baseResp.errCode);
            }
        }

    }

    private void showSuccess() {
        // Title, toolbar action and button handlers are set before the bill check, so they apply
        // even when no bill info is stored.
        tvToolbarTitle.setText(getString(R.string.result_ok));
        tvToolbarTitle.setTextAppearance(this, R.style.BoldBlackText);
        tvToolbarAction.setText(getString(R.string.finish));
        tvToolbarAction.setVisibility(View.GONE);
        tvToolbarAction.setOnClickListener(NoOpClickListener.getInstance());

        btnBack2main.setOnClickListener(BackToMainClickListener.create(this));
        btnSeeDatail.setOnClickListener(SeeDetailClickListener.create(this));

        // With no stored bill, the order fields keep the text they already have.
        BillInfo billInfo = LocalRepository.INSTANCE.getBillInfo();
        if (billInfo != null) {
            orderCode = billInfo.getOrderCode();
            // The date shown is the current clock time at display, formatted year.month.day, not a
            // time taken from the payment response.
            payTime = SystemUtil.formatDate(4,System.currentTimeMillis(),"yyyy.MM.dd");
            orderPrice = billInfo.getPrice();
            tvOrderNum.setText(orderCode);
            tvOrderAmount.setText(getString(R.string.result_order_amount) + orderPrice);
            tvOrderNum.setText(getString(R.string.result_order_code) + orderCode);
            tvOrderTime.setText(getString(R.string.result_order_time) + payTime);
        }
    }

    /**
     * Empty and static, so NoOpClickListener can share one instance with no activity reference.
     */
    static void onToolbarActionClick(View view) {}

    /* package */ final void onBackToMainClick(View view) {
        startActivity(Activity_small.newIntent(WXPayEntryActivity.this));
    }

    /* package */ void onSeeDetailClick(View view) {
        startActivity(Activity_mybill.newIntent(WXPayEntryActivity.this,2));
    }

    private void showError(int code) {
        // Hiding the bar, result block and buttons and clearing the background leaves only the
        // dialog visible over the activity.
        rlMyActionbar.setVisibility(View.GONE);
        rlResult.setVisibility(View.GONE);
        llBtns.setVisibility(View.GONE);
        llMain.setBackgroundColor(this.getResources().getColor(R.color.transparent));
        // The dialog's only button finishes the activity through FinishDialogListener.
        new AlertDialog.Builder(this).setMessage(getErrorMessage(code))
                .setTitle(getString(R.string.result_fail))
                .setPositiveButton(getString(R.string.sure),FinishDialogListener.create(this))
                .show();
    }

    /* package */ final void onErrorDialogOk(DialogInterface dialog, int which) {
        this.finish();
    }

    private String getErrorMessage(int errCode) {
        // Codes outside the listed cases return this empty string, giving a dialog with an empty
        // message.
        String message = "";
        switch (errCode) {
            case -1:
                message = getString(R.string.result_error);
                break;
            case -2:
                message = getString(R.string.result_cancel);
                break;
            case -3:
                message =  getString(R.string.result_fail);
                break;
            case -4:
                message =  getString(R.string.result_auth_denied);
                break;
            case -5:
                message =  getString(R.string.result_unsupport);
                break;
            case 0:
                message =  getString(R.string.result_ok);
                break;

            default:
                break;
        }
        return message;
    }
}
