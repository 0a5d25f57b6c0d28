/*
 * Presenter contract for address editing: cascading region loads from province to city to
 * district, adding an address, and marking one as default. Results return through Action1
 * callbacks, except setDefaultAddress, which takes none.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.CityBean;
import com.obvelix.data.json.DistrictBean;
import com.obvelix.data.json.ProvinceBean;
import com.obvelix.data.json.post.AddAddress;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.garsalor.presentation.view.BaseView;

import rx.functions.Action1;

public interface AddressContract extends BasePresenter<BaseView> {
    void loadCities(final int province, Action1<CityBean> callback);

    void addAddress(AddAddress addAddress, Action1<Boolean> callback);
    void setDefaultAddress(SetDefaultAddress setDefaultAddress);

    void loadProvinces(Action1<ProvinceBean> callback);

    void loadDistricts(final int city, Action1<DistrictBean> callback);
}
