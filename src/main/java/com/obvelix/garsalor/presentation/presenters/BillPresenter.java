/*
 * Loads bill lists for a user and status through the use case, reshapes the result for that status
 * before handing it to the caller's action, and turns failures into a dialog whose button runs the
 * same load again. Success and error both come back through the helper actions into handleBills
 * and handleBillError. attachView must run first, since both view and activity are set there.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.obvelix.data.json.BillBean;
import com.obvelix.domain.setting.BillUseCase;
import com.obvelix.garsalor.presentation.address.BillListContract;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util2.NetErrorHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class BillPresenter implements BillListContract {
    private BaseView view;
    private FragmentActivity activity;
    private BillUseCase useCase;

    public BillPresenter(BillUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void loadBills(final int userId, final int status, final Action1<List<BillBean.ModelsEntity>> action) {
        view.hideLoading();
        useCase.setIds(userId, status)
                .execute(BillResponseAction.create(this, action, status), BillErrorAction.create(this, userId, status, action));
    }

    void handleBills(Action1 action, int status, BillBean t) {
        view.onNetworkError();
        if (t.getModels() != null) {
            action.call(filterBills(status, t.getModels()));
        } else {
            // Concatenating with an empty string shows the text "null" when the message is null.
            view.showMessage(t.getMessage()+"");
        }
    }

    final void handleBillError(int userId, int status, Action1 action, Throwable e) {
        view.onNetworkError();
        view.showDialog(
                NetErrorHelper.getErrorMessage(activity, (Exception) e),
                BillRetryClickListener.create(this, userId, status, action)
        );
    }

    final void retryBills(int userId, int status, Action1 action, DialogInterface dialog, int which) {
        // Re-runs the original request with the captured user id, status and action; the dialog
        // and button index are ignored.
        loadBills(userId, status, action);
    }

    @Override
    public void attachView(BaseView mvpView) {
        view = mvpView;
        activity = view.getActivity();
        view.showLoading();
    }

    /**
     * Status 0 rewrites order status 4 to 5 in place. Status 4 keeps only order entries whose
     * comment flag is not 1: an order with flags 1, 0, 1 keeps one entry, and one with 1, 1 is
     * dropped. Any other status returns the list untouched. Entities are changed in place, not
     * copied.
     */
    private List<BillBean.ModelsEntity> filterBills(int status, List<BillBean.ModelsEntity> result) {
        switch (status) {
            case 0:
                for (BillBean.ModelsEntity models : result) {
                    if (models.getOrdersStatusId() == 4) {
                        models.setOrdersStatusId(5);
                    }
                }
                break;
            case 4:
                List<BillBean.ModelsEntity> list = new ArrayList<>();
                for (BillBean.ModelsEntity models : result) {
                    List<BillBean.ModelsEntity.OrderListEntity> temp = new ArrayList<>();
                    for (BillBean.ModelsEntity.OrderListEntity billEntity : models.getOrderList()) {
                        if (billEntity.getIsProductComment() != 1) {
                            temp.add(billEntity);
                        }
                    }

                    if (temp.size() > 0) {
                        models.setOrderList(temp);
                        list.add(models);
                    }
                }
                result = list;
                break;
        }
        return result;
    }

    @Override
    public void detachView() {
        useCase.cancel();
    }
}
