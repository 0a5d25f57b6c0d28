package com.obvelix.data.json;

import java.util.List;

/**
 * Reply listing the buyer's addresses, the default one first. address is the whole text
 * (province, city, district and detail); isDefaults is 1 for the default address. The other
 * address replies reuse ModelsEntity.
 */
public class GetAddressStrBean extends CommonBean {

    private List<ModelsEntity> models;

    public List<ModelsEntity> getModels() {
        return models;
    }

    public static class ModelsEntity {

        private int id;
        private String consignee;
        private String consigneeMoblie;
        private String address;
        private int isDefaults;

        public int getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneeMoblie() {
            return consigneeMoblie;
        }

        public String getAddress() {
            return address;
        }

        public int getIsDefaults() {
            return isDefaults;
        }
    }
}
