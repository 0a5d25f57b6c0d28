package com.obvelix.data.json;

/**
 * Reply carrying one order, looked up by its id (the order record of BillDetailBean).
 */
public class CheckOrderBean extends CommonBean {

    private BillDetailBean.ModelsEntity models;

    public BillDetailBean.ModelsEntity getModels() {
        return models;
    }
}
