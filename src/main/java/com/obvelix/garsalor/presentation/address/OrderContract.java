/*
 * Presenter contract for checkout and payment. It loads and sets addresses, submits an order, and
 * creates bills for one order id or for a list of CreateBill entries, in a general form or a
 * WeChat form. loadPayUrl requests a payment URL string for an order and bill, given a payment
 * type and cancel and success URLs, and cancelBill cancels a bill by its number.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.CreateBillBean;
import com.obvelix.data.json.CreateWechatBillBean;
import com.obvelix.data.json.DefaultAddressBean;
import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.garsalor.presentation.view.BaseView;

import java.util.List;

import rx.functions.Action1;

public interface OrderContract extends BasePresenter<BaseView> {
    void loadAddressStr(int id, Action1<GetAddressStrBean> callback);

    void setDefaultAddress(SetDefaultAddress setDefaultAddress, Action1<Boolean> callback);

    /**
     * Every field is passed as a String, and no result comes back through a callback.
     */
    void submitOrder(String userId, String skuId, String quantity, String addressId, String coupon, String remark, String payType);

    void loadPayUrl(String orderId, String billNo, String payType, String cancelUrl, String successUrl, Action1<String> callback);

    void createBill(String orderId, Action1<CreateBillBean> createBillBeanAction1);

    void createBills(List<CreateBill> orderIds, Action1<CreateBillBean> createBillBeanAction1);

    void loadDefaultAddress(int id, Action1<DefaultAddressBean> callback);

    void createWechatBill(String orderId, Action1<CreateWechatBillBean> callback);

    void createWechatBills(List<CreateBill> orderIds, Action1<CreateWechatBillBean> callback);

    void cancelBill(String billNo, Action1<CommonBean> callback);
}
