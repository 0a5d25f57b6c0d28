/*
 * Presenter that sends a bill id and user id through BillDetailUseCase; both the result and any
 * error go to empty handlers, so the view sees only the loading calls.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.BillDetailBean;
import com.obvelix.domain.setting.BillDetailUseCase;
import com.obvelix.garsalor.presentation.address.StatusContract;
import com.obvelix.garsalor.presentation.view.BaseView;

public class BillDetailPresenterImpl implements StatusContract {

    private BillDetailUseCase billDetailUseCase;

    private BaseView view;

    public BillDetailPresenterImpl(BillDetailUseCase billDetailUseCase) {
        this.billDetailUseCase = billDetailUseCase;
    }

    @Override
    public void updateStatus(int billId, int userId) {
        view.hideLoading();
        // setIds sets the ids on the use case before execute starts the request; attachView must
        // have run first because view is used just above.
        billDetailUseCase.setIds(billId, userId)
                .execute(
                        response -> {
                            onBillDetailLoaded(response);
                        },
                        t -> {
                            onBillDetailError(t);
                        });
    }

    // results are not handled
    private static void onBillDetailLoaded(BillDetailBean response) {

    }

    private static void onBillDetailError(Throwable t) {

    }

    @Override
    public void attachView(BaseView view) {
        this.view = view;
        view.showLoading();
    }

    @Override
    public void detachView() {
        // Cancels the pending request; the view reference stays set.
        billDetailUseCase.cancel();
    }
}
