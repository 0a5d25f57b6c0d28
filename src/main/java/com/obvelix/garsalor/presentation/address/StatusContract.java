/*
 * Presenter contract that sets an order's status to a given value.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.garsalor.presentation.view.BaseView;

public interface StatusContract extends BasePresenter<BaseView> {
    void updateStatus(int orderId, int status);
}
