/*
 * Presenter contract for a product detail screen: load the product by id, add it to the cart, and
 * reload the cart, each result going to an Action1 callback.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.data.json.post.Add2Cart;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.garsalor.presentation.view.BaseView;

import rx.functions.Action1;

public interface ProductContract extends BasePresenter<BaseView> {
    void loadProduct(final int productId, Action1<ProductInfoBean> callback);

    void addToCart(Add2Cart add2Cart, Action1<CommonBean> callback);

    void loadCart(GetCart getCart, Action1<CartBean> cartBeanAction1);
}
