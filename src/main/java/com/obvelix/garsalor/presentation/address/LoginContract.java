/*
 * Presenter contract for a MainPagerView: login by phone or user name, logout, registration, and
 * loading the cart. Only login and loadCart report results through callbacks.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.LoginBean;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.garsalor.presentation.view.MainPagerView;

import rx.functions.Action1;

public interface LoginContract extends BasePresenter<MainPagerView> {
    void login(String phoneOrName, String password, Action1<LoginBean> loginBeanAction1);

    void logout();

    void register(String username, String password);

    void loadCart(GetCart getCart, Action1<CartBean> cartBeanAction1);
}
