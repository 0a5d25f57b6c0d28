package com.obvelix.data.json;

/**
 * Reply to the head upload: models is the stored relative path of the picture.
 */
public class UpLoadHeaderBean extends CommonBean {

    private String models;

    public String getModels() {
        return models;
    }
}
