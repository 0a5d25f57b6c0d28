/*
 * Holds a code and message plus one ModelsEntity with notifyUrl, ordersCode and ordersPrice; every
 * method only stores or returns one field.
 */
package com.obvelix.data.json;

public class CreateBillBean {

    private String code;
    private String message;

    private ModelsEntity models;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ModelsEntity getModels() {
        return models;
    }

    public void setModels(ModelsEntity models) {
        this.models = models;
    }

    public static class ModelsEntity {
        /**
         * notifyUrl is kept as a plain String with no format check; null when never set.
         */
        private String notifyUrl;
        /**
         * A long like ModelsEntity.ordersCode in BillDetailBean, so the same code value fits both
         * classes without narrowing.
         */
        private long ordersCode;
        private double ordersPrice;

        public long getOrdersCode() {
            return ordersCode;
        }

        public void setOrdersCode(long ordersCode) {
            this.ordersCode = ordersCode;
        }

        public String getNotifyUrl() {
            return notifyUrl;
        }

        public void setNotifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
        }

        public double getOrdersPrice() {
            return ordersPrice;
        }

        public void setOrdersPrice(double ordersPrice) {
            this.ordersPrice = ordersPrice;
        }
    }
}
