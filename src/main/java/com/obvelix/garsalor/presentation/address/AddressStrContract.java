/*
 * Presenter contract for looking up an address by id and setting the default address; both report
 * back through Action1 callbacks.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.garsalor.presentation.view.BaseView;

import rx.functions.Action1;

public interface AddressStrContract extends BasePresenter<BaseView> {
    void setDefaultAddress(SetDefaultAddress setDefaultAddress, Action1<Boolean> callback);

    void loadAddressStr(int id, Action1<GetAddressStrBean> callback);
}
