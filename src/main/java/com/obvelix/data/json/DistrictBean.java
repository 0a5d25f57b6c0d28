package com.obvelix.data.json;

import java.util.List;

/**
 * Response wrapper whose models is the list of districts (id and name) of one city.
 */
public class DistrictBean extends CommonBean {

    private List<ModelsEntity> models;

    public List<ModelsEntity> getModels() {
        return models;
    }

    public static class ModelsEntity {

        private int id;
        private String districtName;

        public int getId() {
            return id;
        }

        public String getDistrictName() {
            return districtName;
        }
    }
}
