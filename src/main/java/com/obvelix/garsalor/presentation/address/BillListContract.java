/*
 * Presenter contract that loads a user's bills filtered by status and delivers the model list to a
 * callback.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.BillBean;
import com.obvelix.garsalor.presentation.view.BaseView;

import java.util.List;

import rx.functions.Action1;

public interface BillListContract extends BasePresenter<BaseView> {
    void loadBills(int userId, int status, Action1<List<BillBean.ModelsEntity>> callback);
}
