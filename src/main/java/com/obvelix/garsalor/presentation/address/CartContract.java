/*
 * Presenter contract for the shopping cart: load it from a GetCart request, delete an entry by
 * cart id, or update one. Each result reaches the caller through an Action1 callback.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.data.json.post.UpdateCart;
import com.obvelix.garsalor.presentation.view.BaseView;

import rx.functions.Action1;

public interface CartContract extends BasePresenter<BaseView> {
    void loadCart(GetCart getCart, Action1<CartBean> cartBeanAction1);

    void deleteCart(String cartId, Action1<CommonBean> commonBeanAction1);

    void updateCart(UpdateCart updateCart, Action1<CommonBean> commonBeanAction1);
}
