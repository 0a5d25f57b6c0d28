/*
 * Declares the cart, order, payment, receipt and product comment endpoints as a Retrofit interface
 * returning rx Observables of response beans. Two payment flows exist side by side. payOrder and
 * createOrders return CreateBillBean, while the Wechat variants use a different path prefix and
 * return CreateWechatBillBean.
 */
package com.obvelix.data.config;

import com.obvelix.data.json.BillBean;
import com.obvelix.data.json.BillDetailBean;
import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.CheckOrderBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.CreateBillBean;
import com.obvelix.data.json.CreateWechatBillBean;
import com.obvelix.data.json.post.Add2Cart;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.data.json.post.PostComment;
import com.obvelix.data.json.post.UpdateCart;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface OrderApi {
    /**
     * The argument named productId fills the id segment of an order lookup.
     */
    @GET("garsalor/rest/orders/findOrdersById/id/{productId}")
    Observable<CheckOrderBean> getOrderById(@Path("productId") int productId);

    /**
     * pageNum selects which page of this buyer's orders comes back.
     */
    @GET("garsalor/rest/orders//findOrdersByBuyerIdAndOrdersStatusId/{userId}/{pageNum}")
    Observable<BillBean> getBuyerOrders(@Path("userId") int userId,
                                        @Path("pageNum") int pageNum);

    @POST("garsalor/rest/shoppingCart/createShoppingCart")
    Observable<CommonBean> addToCart(@Body Add2Cart add2Cart);

    /**
     * Fetches the cart with PUT, sending the GetCart body as the query.
     */
    @PUT("garsalor/rest/shoppingCart/findShoppingCartContainsProductInformationByXGroupByBusiness")
    Observable<CartBean> getCart(@Body GetCart getCart);

    @POST("garsalor/rest/jcProductComment/createJcProductComment")
    Observable<CommonBean> postComment(@Body PostComment postComment);

    @PUT("garsalor/rest/shoppingCart/updateShoppingCart")
    Observable<CommonBean> updateCart(@Body UpdateCart updateCart);

    @GET("garsalor/rest/orders/appDoPayByOrdersCode/{orderId}")
    Observable<CreateBillBean> payOrder(@Path("orderId") String orderId);

    /**
     * The whole list is sent as a single request body.
     */
    @POST("garsalor/rest/orders/appCreateOrders")
    Observable<CreateBillBean> createOrders(@Body List<CreateBill> orders);

    /**
     * ordersCode is an int here, while confirmReceipt takes the code as a String.
     */
    @GET("garsalor/rest/orders/findOrderDetailedInformation/{userBusinessId}/{ordersCode}")
    Observable<BillDetailBean> getOrderDetail(@Path("userBusinessId") int userBusinessId,
                                              @Path("ordersCode") int ordersCode);

    @GET("garsalor/app/appDoPayByOrdersCode/{orderId}")
    Observable<CreateWechatBillBean> payOrderByWechat(@Path("orderId") String orderId);

    @POST("garsalor/app/appCreateOrders.action")
    Observable<CreateWechatBillBean> createOrdersByWechat(@Body List<CreateBill> orders);

    /**
     * All cart ids travel in one path segment, as the string the caller passes.
     */
    @GET("garsalor/rest/shoppingCart/deleteShoppingCarts/{ids}")
    Observable<CommonBean> deleteCarts(@Path("ids") String cartIds);

    @GET("garsalor/rest/orders/confirmReceipt/{ordersCode}")
    Observable<CommonBean> confirmReceipt(@Path("ordersCode") String code);
}
