package com.obvelix.data.json;

/**
 * Reply to the password login: models is the logged-in user's record. birth is in milliseconds.
 */
public class LoginBean extends CommonBean {

    private ModelsEntity models;

    public ModelsEntity getModels() {
        return models;
    }

    /**
     * The logged-in user's record: the same fields as the third-party login's record.
     */
    public static class ModelsEntity extends ThirdLoginPreAuthBean.ModelsEntity {
    }
}
