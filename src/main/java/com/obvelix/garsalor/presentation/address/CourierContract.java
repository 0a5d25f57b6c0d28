/*
 * Presenter contract for delivery tracking: load courier details for an order, confirm receipt by
 * order number, and load the default address, each through a callback.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.CourierBean;
import com.obvelix.data.json.DefaultAddressBean;
import com.obvelix.garsalor.presentation.view.BaseView;

import rx.functions.Action1;

public interface CourierContract extends BasePresenter<BaseView> {
    void loadCourier(final int orderId, Action1<CourierBean> callback);

    void confirmReceipt(final String orderNo, Action1<Boolean> callback);

    void loadDefaultAddress(int id, Action1<DefaultAddressBean> callback);
}
