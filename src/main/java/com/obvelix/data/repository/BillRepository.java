/*
 * Static facade over ApiClient.commonApi for the cart and orders; each method returns the
 * endpoint's Observable unchanged and leaves threading to the caller. Each payment channel can be
 * reached two ways: from a list of CreateBill lines (createBills, createWechatBills), or from the
 * code of an order that already exists (createBill, createWechatBill).
 */
package com.obvelix.data.repository;

import com.obvelix.data.json.BillBean;
import com.obvelix.data.json.BillDetailBean;
import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.CreateBillBean;
import com.obvelix.data.json.CreateWechatBillBean;
import com.obvelix.data.json.post.Add2Cart;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.data.json.post.UpdateCart;

import java.util.List;

import rx.Observable;

/**
 * Cart and order requests (OrderApi, ApiClient.commonApi).
 */
public final class BillRepository {

    private BillRepository() {
    }

    public static Observable<CommonBean> addToCart(Add2Cart add2Cart) {
        return ApiClient.commonApi.addToCart(add2Cart);
    }

    public static Observable<CartBean> getCart(GetCart getCart) {
        return ApiClient.commonApi.getCart(getCart);
    }

    public static Observable<CommonBean> updateCart(UpdateCart updateCart) {
        return ApiClient.commonApi.updateCart(updateCart);
    }

    /**
     * Deletes cart lines; cartIds joins their ids with '_'.
     */
    public static Observable<CommonBean> cancelBill(String cartIds) {
        return ApiClient.commonApi.deleteCarts(cartIds);
    }

    /**
     * Asks for the Alipay payment of an existing order.
     */
    public static Observable<CreateBillBean> createBill(String ordersCode) {
        return ApiClient.commonApi.payOrder(ordersCode);
    }

    public static Observable<CreateBillBean> createBills(List<CreateBill> bills) {
        // The whole list goes in one request, so several lines become one order reply with one
        // code and price.
        return ApiClient.commonApi.createOrders(bills);
    }

    /**
     * Asks for the WeChat payment of an existing order.
     */
    public static Observable<CreateWechatBillBean> createWechatBill(String ordersCode) {
        return ApiClient.commonApi.payOrderByWechat(ordersCode);
    }

    public static Observable<CreateWechatBillBean> createWechatBills(List<CreateBill> bills) {
        // Same body as createBills. The reply adds the signed PayReq fields to the order code and
        // price.
        return ApiClient.commonApi.createOrdersByWechat(bills);
    }

    /**
     * The buyer's orders with one status (0 for all).
     */
    public static Observable<BillBean> getBill(int userId, int status) {
        return ApiClient.commonApi.getBuyerOrders(userId, status);
    }

    public static Observable<BillDetailBean> getBillDetail(int userBusinessId, int ordersCode) {
        // ordersCode is an int here, while the other order calls take it as a String, so a caller
        // holding the String form must parse it first.
        return ApiClient.commonApi.getOrderDetail(userBusinessId, ordersCode);
    }

    /**
     * Confirms the receipt of an order.
     */
    public static Observable<CommonBean> sendBillNote(String ordersCode) {
        return ApiClient.commonApi.confirmReceipt(ordersCode);
    }
}
