/*
 * Holds the reply to both WeChat paths of BillRepository: creating orders from a list of lines, or
 * paying an existing order code. The nested record pairs the order's code and price with the
 * signed fields a client copies into the WeChat PayReq.
 */
package com.obvelix.data.json;

/**
 * Reply to a WeChat order or payment request: the order (as in CreateBillBean) plus the fields
 * of the WeChat PayReq.
 */
public class CreateWechatBillBean extends CommonBean {

    private ModelsEntity models;

    public ModelsEntity getModels() {
        return models;
    }

    public static class ModelsEntity {

        private long ordersCode;
        private double ordersPrice;
        private String partnerId;
        private String prepayId;
        /**
         * Carries the PayReq package value under the name packages, since package is a Java
         * keyword and cannot name a field.
         */
        private String packages;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public long getOrdersCode() {
            return ordersCode;
        }

        public double getOrdersPrice() {
            return ordersPrice;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackages() {
            return packages;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
