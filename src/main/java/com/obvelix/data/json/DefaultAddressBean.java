package com.obvelix.data.json;

/**
 * Reply carrying the buyer's default address.
 */
public class DefaultAddressBean extends CommonBean {

    private GetAddressStrBean.ModelsEntity models;

    public GetAddressStrBean.ModelsEntity getModels() {
        return models;
    }
}
