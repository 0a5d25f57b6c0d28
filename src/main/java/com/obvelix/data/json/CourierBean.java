package com.obvelix.data.json;

import java.util.List;

/**
 * Reply with the logistics trace of one parcel: the carrier's name and the trace entries,
 * newest first.
 */
public class CourierBean extends CommonBean {

    private ModelsEntity models;

    public ModelsEntity getModels() {
        return models;
    }

    public static class ModelsEntity {

        private String logisticsCompany;
        private List<DataEntity> data;

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public List<DataEntity> getData() {
            return data;
        }

        /**
         * One trace entry: when (time) and what happened (text).
         */
        public static class DataEntity {

            private String time;
            private String text;

            public String getTime() {
                return time;
            }

            public String getText() {
                return text;
            }
        }
    }
}
