package com.obvelix.data.json;

import java.util.List;

/**
 * Response wrapper whose models is the list of cities (id and name) of one province.
 */
public class CityBean extends CommonBean {

    private List<ModelsEntity> models;

    public List<ModelsEntity> getModels() {
        return models;
    }

    public static class ModelsEntity {

        private int id;
        private String cityName;

        public int getId() {
            return id;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
