/*
 * Plain holder for a code string, a message string and a single province record, with getters and
 * setters only. Its record has the same fields as ProvinceBean.ModelsEntity but is a separate
 * type, so values move between the two only by copying each field.
 */
package com.obvelix.data.json;

public class SingleProvinceBean {

    private String code;
    private String message;
    /**
     * One record rather than a list; null until set.
     */
    private ModelsEntity models;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModels(ModelsEntity models) {
        this.models = models;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ModelsEntity getModels() {
        return models;
    }

    /**
     * lat, lng and sort are strings, so numeric use needs parsing by the caller; id, countryId and
     * level read 0 when never set.
     */
    public static class ModelsEntity {

        private int id;
        private String provinceName;
        private int countryId;
        private int level;
        private String shortname;
        private String lat;
        private String lng;
        /**
         * sort is a string, so sorting by it as text puts "10" before "9".
         */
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
