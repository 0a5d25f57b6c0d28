/*
 * Drives an order-and-payment screen by forwarding address, bill-creation, bill-lookup and cancel
 * requests to injected use cases, and by starting payment through the WeChat SDK or the Alipay
 * PayTask. Each server call follows one pattern. A public method configures a use case and
 * executes it with a result handler and an error handler. The result handler compares the response
 * code with R.string.code_suc and then either passes the bean to the caller's Action1 or shows the
 * server message. The error handler shows a dialog whose listener reruns the same public method
 * with the same arguments. All output goes through the BaseView in view, so attachView must come
 * first, and detachView cancels every use case and the pending Alipay subscription.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.CreateBillBean;
import com.obvelix.data.json.CreateWechatBillBean;
import com.obvelix.data.json.DefaultAddressBean;
import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.address.DefaultAddressUseCase;
import com.obvelix.domain.address.GetAddressStrUseCase;
import com.obvelix.domain.address.SetDefaultAddressUseCase;
import com.obvelix.domain.setting.CancelBillUseCase;
import com.obvelix.domain.setting.CreateBillUseCase;
import com.obvelix.domain.setting.CreateBillsUseCase;
import com.obvelix.domain.setting.CreateWechatBillUseCase;
import com.obvelix.domain.setting.CreateWechatBillsUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.OrderContract;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util.codec.PayResult;
import com.obvelix.garsalor.util.codec.RsaSigner;
import com.obvelix.garsalor.util2.NetErrorHelper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Results are handed back through per-request Action1 callbacks rather than kept in fields, so the
 * only mutable state is view and paySubscription.
 */
public class PaymentPresenter implements OrderContract {
    // 商户PID
    private final String partnerId = "YOUR_ALIPAY_PARTNER_ID";

    // 商户收款账号
    private final String sellerId = "YOUR_ALIPAY_PARTNER_ID";

    // 商户（RSA）公钥
    private final String publicKey = "YOUR_RSA_PUBLIC_KEY";
    // 商户（RSA）私钥
    private final String privateKey = "YOUR_RSA_PRIVATE_KEY";

    /**
     * Set by attachView and not cleared by detachView; every handler dereferences it, so a request
     * made before attachView fails on a null view.
     */
    private BaseView view;

    /**
     * Each use case is configured through a chained setter and then run with execute(onNext,
     * onError); they are kept as fields so detachView can cancel them.
     */
    private GetAddressStrUseCase addressStrRepository;
    private DefaultAddressUseCase defaultAddressRepository;
    private CreateBillsUseCase createBillRepository;
    private CreateWechatBillsUseCase createWechatBillRepository;
    private SetDefaultAddressUseCase setDefaultAddressRepository;
    private CreateWechatBillUseCase wechatBillByNoRepository;
    private CreateBillUseCase billDetailRepository;
    private CancelBillUseCase orderRepository;
    /**
     * Holds only the most recent Alipay subscription; a second loadPayUrl call replaces it, and
     * detachView unsubscribes whatever is stored here.
     */
    private Subscription paySubscription;

    /**
     * Field names differ from parameter names, for example getBillUseCase goes into
     * billDetailRepository and cancelBillUseCase into orderRepository.
     */
    public PaymentPresenter(GetAddressStrUseCase addressStrUseCase, DefaultAddressUseCase defaultAddressUseCase, CreateBillsUseCase createBillUseCase,
                            CreateWechatBillsUseCase createWechatBillUseCase, SetDefaultAddressUseCase setDefaultAddressUseCase, CreateWechatBillUseCase wechatBillUseCase,
                            CreateBillUseCase getBillUseCase, CancelBillUseCase cancelBillUseCase) {
        addressStrRepository = addressStrUseCase;
        defaultAddressRepository = defaultAddressUseCase;
        createBillRepository = createBillUseCase;
        createWechatBillRepository = createWechatBillUseCase;
        setDefaultAddressRepository = setDefaultAddressUseCase;
        wechatBillByNoRepository = wechatBillUseCase;
        billDetailRepository = getBillUseCase;
        orderRepository = cancelBillUseCase;
    }


    @Override
    public void cancelBill(String orderNo, Action1<CommonBean> onCancelSuccess) {
        // The error lambda keeps orderNo and the callback so a retry repeats exactly the same
        // cancel request.
        orderRepository.setBillNo(orderNo)
                .execute(commonBean -> handleCommonResult(onCancelSuccess, commonBean), throwable -> onQueryError(orderNo, onCancelSuccess, throwable));
    }

    /**
     * The code is turned into a String with + "" so it compares whatever its type; a null code
     * becomes the text null. Only a matching code reaches onCancelSuccess, otherwise the server
     * message is shown and the callback is never called.
     */
    void handleCommonResult(Action1<CommonBean> onCancelSuccess, CommonBean commonBean) {
        if (!(commonBean.getCode() + "").equals(view.getActivity().getString(R.string.code_suc))) {
            view.showMessage(commonBean.getMessage());
            return;
        }
        onCancelSuccess.call(commonBean);
    }

    /**
     * The throwable is cast to Exception for NetErrorHelper; the dialog listener ignores dialog
     * and which and always retries.
     */
    final void onQueryError(String orderId, Action1<CommonBean> onGetOrder, Throwable throwable) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), ((Exception) throwable)), (dialog, which) -> retryQuery(orderId, onGetOrder, dialog, which));
    }

    /**
     * Calls cancelBill again with the original order number and callback, so each click sends a
     * fresh request and may open a fresh dialog on another failure.
     */
    final void retryQuery(String orderId, Action1<CommonBean> onGetOrder, DialogInterface dialog, int which) {
        cancelBill(orderId, onGetOrder);
    }

    @Override
    public void loadAddressStr(int id, Action1<GetAddressStrBean> onLoadSuccess) {
        // The loading indicator is hidden as the request starts, not when it finishes; it is shown
        // only by attachView.
        view.hideLoading();
        addressStrRepository
                .setAddressId(id)
                .execute(getAddressStrBean -> handleAddressStr(onLoadSuccess, getAddressStrBean), throwable -> onAddressStrError(id, onLoadSuccess, throwable));
    }

    /**
     * view.onNetworkError() runs before the code check, on success and failure alike. The message
     * gets + "" so a null message is shown as the text null instead of passing null to
     * showMessage.
     */
    void handleAddressStr(Action1<GetAddressStrBean> onLoadSuccess, GetAddressStrBean getAddressStrBean) {
        view.onNetworkError();
        if (!(getAddressStrBean.getCode() + "").equals(view.getActivity().getString(R.string.code_suc))) {
            view.showMessage(getAddressStrBean.getMessage() + "");
            return;
        }
        onLoadSuccess.call(getAddressStrBean);
    }

    void onAddressStrError(int id, Action1<GetAddressStrBean> onLoadSuccess, Throwable throwable) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), ((Exception) throwable)), (dialog, which) -> retryAddressStr(id, onLoadSuccess, dialog, which));
    }

    /**
     * Reruns loadAddressStr with the same id and callback.
     */
    void retryAddressStr(int id, Action1<GetAddressStrBean> onLoadSuccess, DialogInterface dialog, int which) {
        loadAddressStr(id, onLoadSuccess);
    }

    @Override
    public void loadDefaultAddress(int id, Action1<DefaultAddressBean> onLoadSuccess) {
        view.hideLoading();
        defaultAddressRepository
                .setAddressId(id)
                .execute(defaultAddressBean -> handleDefaultAddress(onLoadSuccess, defaultAddressBean), throwable -> onDefaultAddressError(id, onLoadSuccess, throwable));
    }

    /**
     * Passes the bean on without checking its code, so the caller also receives unsuccessful
     * responses and must inspect getCode itself.
     */
    void handleDefaultAddress(Action1<DefaultAddressBean> onLoadSuccess, DefaultAddressBean defaultAddressBean) {
        view.onNetworkError();
        onLoadSuccess.call(defaultAddressBean);
    }

    void onDefaultAddressError(int id, Action1<DefaultAddressBean> onLoadSuccess, Throwable throwable) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), ((Exception) throwable)), (dialog, which) -> retryDefaultAddress(id, onLoadSuccess, dialog, which));
    }

    void retryDefaultAddress(int id, Action1<DefaultAddressBean> onLoadSuccess, DialogInterface dialog, int which) {
        loadDefaultAddress(id, onLoadSuccess);
    }

    @Override
    public void setDefaultAddress(SetDefaultAddress address, Action1<Boolean> onLoadSuccess) {
        view.hideLoading();
        setDefaultAddressRepository
                .setDefaultAddress(address)
                .execute(commonBean -> handleSetDefaultResult(onLoadSuccess, commonBean), throwable -> showError(throwable));
    }

    private void handleSetDefaultResult(Action1<Boolean> onLoadSuccess, CommonBean commonBean) {
        view.onNetworkError();
        // Here getCode() is compared as a String directly; the isEmpty check keeps a null or empty
        // code from reaching equals. The callback only ever receives true; a failed update shows
        // the message and never calls it with false.
        if (!TextUtils.isEmpty(commonBean.getCode())
                && commonBean.getCode().equals(view.getActivity().getString(R.string.code_suc))) {
            onLoadSuccess.call(true);
        } else {
            view.showMessage(commonBean.getMessage() + "");
        }
    }

    /**
     * Passes a null listener to showDialog, so the dialog has no retry action.
     */
    final void showError(Throwable throwable) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), ((Exception) throwable)), null);
    }

    @Override
    public void createBills(List<CreateBill> bills, Action1<CreateBillBean> onLoadSuccess) {
        view.hideLoading();
        // On failure the retry lambda keeps the same list reference, so changes the caller makes
        // to that list before the retry click are sent with the retry.
        createBillRepository
                .setBills(bills)
                .execute(createBillBean -> handleCreateBill(onLoadSuccess, createBillBean), throwable -> onCreateBillError(bills, onLoadSuccess, throwable));
    }

    void handleCreateBill(Action1<CreateBillBean> onLoadSuccess, CreateBillBean createBillBean) {
        view.onNetworkError();
        if (!(createBillBean.getCode() + "").equals(view.getActivity().getString(R.string.code_suc))) {
            view.showMessage(createBillBean.getMessage() + "");
            return;
        }
        onLoadSuccess.call(createBillBean);
    }

    private void onCreateBillError(List<CreateBill> bills, Action1<CreateBillBean> onLoadSuccess, Throwable throwable) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), ((Exception) throwable)), (dialog, which) -> retryCreateBill(bills, onLoadSuccess, dialog, which));
    }

    void retryCreateBill(List<CreateBill> bills, Action1<CreateBillBean> onLoadSuccess, DialogInterface dialog, int which) {
        createBills(bills, onLoadSuccess);
    }

    @Override
    public void createBill(String billId, Action1<CreateBillBean> onLoadSuccess) {
        view.hideLoading();
        // Looks up a single bill by number through billDetailRepository and reports through the
        // same code check as createBills.
        billDetailRepository
                .setBillNo(billId)
                .execute(createBillBean -> handleBill(onLoadSuccess, createBillBean), throwable -> onBillError(billId, onLoadSuccess, throwable));
    }

    private void handleBill(Action1<CreateBillBean> onLoadSuccess, CreateBillBean createBillBean) {
        view.onNetworkError();
        if (!(createBillBean.getCode() + "").equals(view.getActivity().getString(R.string.code_suc))) {
            view.showMessage(createBillBean.getMessage() + "");
            return;
        }
        onLoadSuccess.call(createBillBean);
    }

    private void onBillError(String billId, Action1<CreateBillBean> onLoadSuccess, Throwable throwable) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), ((Exception) throwable)), (dialog, which) -> retryBill(billId, onLoadSuccess, dialog, which));
    }

    void retryBill(String billId, Action1<CreateBillBean> onLoadSuccess, DialogInterface dialog, int which) {
        createBill(billId, onLoadSuccess);
    }

    @Override
    public void createWechatBills(List<CreateBill> bills, Action1<CreateWechatBillBean> onLoadSuccess) {
        view.hideLoading();
        // WeChat variant of createBills: same list input and retry pattern, but the result is a
        // CreateWechatBillBean.
        createWechatBillRepository
                .setBills(bills)
                .execute(createWechatBillBean -> handleWechatBill(onLoadSuccess, createWechatBillBean), throwable -> onWechatBillError(bills, onLoadSuccess, throwable));
    }

    void handleWechatBill(Action1<CreateWechatBillBean> onLoadSuccess, CreateWechatBillBean createWechatBillBean) {
        view.onNetworkError();
        if (!(createWechatBillBean.getCode() + "").equals(view.getActivity().getString(R.string.code_suc))) {
            view.showMessage(createWechatBillBean.getMessage() + "");
            return;
        }
        onLoadSuccess.call(createWechatBillBean);
    }

    void onWechatBillError(List<CreateBill> bills, Action1<CreateWechatBillBean> onLoadSuccess, Throwable throwable) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), ((Exception) throwable)), (dialog, which) -> retryWechatBill(bills, onLoadSuccess, dialog, which));
    }

    void retryWechatBill(List<CreateBill> bills, Action1<CreateWechatBillBean> onLoadSuccess, DialogInterface dialog, int which) {
        createWechatBills(bills, onLoadSuccess);
    }

    @Override
    public void createWechatBill(String orderNo, Action1<CreateWechatBillBean> onLoadSuccess) {
        view.hideLoading();
        // Fetches WeChat bill data for an existing order number; the retry reruns createWechatBill
        // with the same orderNo.
        wechatBillByNoRepository
                .setOrderNo(orderNo)
                .execute(collectionBean -> handleLoadWechatBill(onLoadSuccess, collectionBean), throwable -> onLoadWechatBillError(orderNo, onLoadSuccess, throwable));
    }

    void handleLoadWechatBill(Action1<CreateWechatBillBean> onLoadSuccess, CreateWechatBillBean collectionBean) {
        view.onNetworkError();
        if (!(collectionBean.getCode() + "").equals(view.getActivity().getString(R.string.code_suc))) {
            view.showMessage(collectionBean.getMessage() + "");
            return;
        }
        onLoadSuccess.call(collectionBean);
    }

    void onLoadWechatBillError(String orderNo, Action1<CreateWechatBillBean> onLoadSuccess, Throwable throwable) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity(), ((Exception) throwable)), (dialog, which) -> retryLoadWechatBill(orderNo, onLoadSuccess, dialog, which));
    }

    void retryLoadWechatBill(String orderNo, Action1<CreateWechatBillBean> onLoadSuccess, DialogInterface dialog, int which) {
        createWechatBill(orderNo, onLoadSuccess);
    }

    @Override
    public void submitOrder(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp,
                            String sign) {
        // The API object is created per call for the given appId, with signature checking off
        // through the false argument.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(view.getActivity(), appId, false);
        // Every PayReq field is copied unchanged from the arguments; sendReq only hands the
        // request to WeChat, and this method gives the caller no result.
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId= prepayId;
        request.packageValue = packageValue;
        request.nonceStr= nonceStr;
        request.timeStamp= timeStamp;
        request.sign= sign;
        msgApi.sendReq(request);
    }

    @Override
    public void loadPayUrl(String orderNo, String notifyUrl, String subject, String body, String totalPrice, Action1<String> onLoadSuccess) {
        // With any of these empty it returns silently: onLoadSuccess is not called and nothing is
        // shown.
        if (TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(privateKey) || TextUtils.isEmpty(sellerId)) {
            return;//启动失败
        }
        // The blocking Alipay work runs on BackgroundExecutor, and delivery is switched to the
        // main thread so the callbacks and onPayError can touch the view.
        paySubscription = Observable.<String>create(subscriber -> payWithAlipaySdk(orderNo, notifyUrl, subject, body, totalPrice, subscriber))
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> deliverString(onLoadSuccess, response), throwable -> onPayError(throwable));
    }

    /**
     * Builds the order string, signs it, URL-encodes the signature, appends sign and sign_type,
     * runs PayTask.pay synchronously on the calling thread, then parses the returned text with
     * PayResult and turns its status into onNext or onError.
     */
    void payWithAlipaySdk(String orderNo, String notifyUrl, String subject, String body, String totalPrice, Subscriber subscriber) {
        // start pay for this order.
        String orderInfo = buildOrderInfo(orderNo, notifyUrl, subject, body, totalPrice);
        // generate sign info for order details.
        String sign = signContent(orderInfo);
        try {
            // URL-encoding turns characters such as '+' into %2B and '=' into %3D. If encoding
            // throws, the unencoded signature is used.
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Produces orderInfo followed by &sign="<encoded>"&sign_type="RSA"; the signature covers
        // only orderInfo, not the sign or sign_type parts.
        String orderResultInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();
        PayTask payTask = new PayTask(view.getActivity());
        String orderResult = payTask.pay(orderResultInfo);
        PayResult payResult = new PayResult(orderResult);
        // for checking payment result.
        payResult.parse();
        String orderStatus = payResult.getResultStatus();

        // Only status "9000" emits the code_suc string; "8000" and every other status, including a
        // missing one, end in onError with the result_fail text.
        if (TextUtils.equals(orderStatus, "9000")) {
            subscriber.onNext(view.getActivity().getString(R.string.code_suc));
        } else if (TextUtils.equals(orderStatus, "8000")) {
            subscriber.onError(new Throwable(view.getActivity().getString(R.string.result_fail)));
        } else {
            subscriber.onError(new Throwable(view.getActivity().getString(R.string.result_fail)));
        }
    }

    /**
     * Static so the lambda in loadPayUrl needs no presenter state to pass the result on.
     */
    static void deliverString(Action1<String> onLoadSuccess, String response) {
        onLoadSuccess.call(response);
    }

    /**
     * Shows the throwable's message, which for payment failures is the result_fail text. The
     * listener is null, so there is no retry.
     */
    void onPayError(Throwable throwable) {
        view.onNetworkError();
        view.showDialog(throwable.getMessage(), null);
    }

    /**
     * Not part of OrderContract; checkAccountIfExist runs off the main thread and the answer is
     * delivered on it. Errors reuse onPayError.
     */
    public void checkAlipayInstalled(Action1<Boolean> onLoadSuccess) {
        Observable.<Boolean>create(subscriber -> checkAlipayAccount(subscriber))
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> deliverBoolean(onLoadSuccess, success), throwable -> onPayError(throwable));
    }

    void checkAlipayAccount(Subscriber subscriber) {
        // Emits one value and then nothing else; the view must already be attached because the
        // PayTask needs the Activity.
        boolean isExists = new PayTask(view.getActivity()).checkAccountIfExist();
        subscriber.onNext(isExists);
    }

    static void deliverBoolean(Action1<Boolean> onLoadSuccess, Boolean success) {
        onLoadSuccess.call(success);
    }

    /**
     * Each value is wrapped in double quotes and joined with &, inserted as given without
     * escaping. With orderNo "A1" and totalPrice "0.01" the string contains &out_trade_no="A1" and
     * &total_fee="0.01". The signed text and the sent text are this same string, so field order
     * and quoting must not change between them.
     */
    private String buildOrderInfo(String orderNo, String notifyUrl, String subject, String body, String totalPrice) {
        // signature needed field in order info.
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + partnerId + "\"";
        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + sellerId + "\"";
        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + orderNo + "\"";
        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";
        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";
        // 商品金额
        orderInfo += "&total_fee=" + "\"" + totalPrice + "\"";
        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";
        // 接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";
        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";
        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";
        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=\"m.alipay.com\"";
        // The fixed fields after notify_url are the same for every order.
        return orderInfo;
    }

    /**
     * Signs with privateKey through RsaSigner; payWithAlipaySdk URL-encodes the result before
     * appending it.
     */
    public String signContent(String content) {
        return RsaSigner.sign(content, privateKey);
    }

    /**
     * Appended last, after the sign field, in the same key="value" form as the order fields.
     */
    public String getSignType() {
        return "sign_type=\"RSA\"";
    }

    @Override
    public void attachView(BaseView view) {
        // Shows the loading indicator as soon as a view is attached; the request methods hide it
        // when they start.
        this.view = view;
        this.view.showLoading();
    }

    /**
     * get the sdk version. 获取SDK版本号
     */
    public String getSdkVersion() {
        // Needs an attached view, since PayTask is built from its Activity only to read the
        // version.
        PayTask payTask = new PayTask(view.getActivity());
        return payTask.getVersion();
    }

    @Override
    public void detachView() {
        // Cancels all eight use cases so no handler runs against the screen after detach.
        addressStrRepository.cancel();
        defaultAddressRepository.cancel();
        createBillRepository.cancel();
        createWechatBillRepository.cancel();
        setDefaultAddressRepository.cancel();
        wechatBillByNoRepository.cancel();
        billDetailRepository.cancel();
        orderRepository.cancel();
        // paySubscription stays null until loadPayUrl gets past its guard, hence the check.
        if (paySubscription != null) {
            paySubscription.unsubscribe();
        }
    }
}
