package com.obvelix.data.json;

/**
 * Reply carrying one address, looked up by its id.
 */
public class SingleAddressBean extends CommonBean {

    private GetAddressStrBean.ModelsEntity models;

    public GetAddressStrBean.ModelsEntity getModels() {
        return models;
    }
}
