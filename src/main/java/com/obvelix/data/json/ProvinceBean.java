/*
 * Plain holder for a code string, a message string and a list of province records, with only
 * getters and setters, so each value reads back exactly as set and unset fields stay 0 or null.
 */
package com.obvelix.data.json;

import java.util.List;

public class ProvinceBean {

    private String code;
    private String message;
    /**
     * Null until set; the list keeps whatever order it was given, since nothing here sorts it by
     * the sort field.
     */
    private List<ModelsEntity> models;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModels(List<ModelsEntity> models) {
        this.models = models;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ModelsEntity> getModels() {
        return models;
    }

    /**
     * One province record; lat, lng and sort are strings, so numeric use needs parsing by the
     * caller, and a missing value stays null rather than 0.
     */
    public static class ModelsEntity {

        /**
         * id, countryId and level are ints that read 0 when never set, which cannot be told apart
         * from a real 0.
         */
        private int id;
        private String provinceName;
        private int countryId;
        private int level;
        private String shortname;
        private String lat;
        private String lng;
        private String sort;

        public void setId(int id) {
            this.id = id;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getId() {
            return id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getCountryId() {
            return countryId;
        }

        public int getLevel() {
            return level;
        }

        public String getShortname() {
            return shortname;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getSort() {
            return sort;
        }
    }
}
