package com.obvelix.data.json;

import java.util.List;

/**
 * Reply listing the buyer's addresses by user id.
 */
public class GetAddressBean extends CommonBean {

    private List<GetAddressStrBean.ModelsEntity> models;

    public List<GetAddressStrBean.ModelsEntity> getModels() {
        return models;
    }
}
