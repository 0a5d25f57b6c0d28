/*
 * Request body for creating an order: the buyer, a title, an otherCodeTypeId and a list of product
 * lines, each a ProductInformationEntity naming the product, specification, videosMallsId and
 * quantity. Every value, counts included, is a String, matching the sample JSON in the class
 * comment where ids appear as quoted strings. The constructor keeps the caller's list reference,
 * so later changes the caller makes to that list show up in this order.
 */
package com.obvelix.data.json.post;

import java.util.List;

public class CreatOrder {

    /**
     * userBuyerId : 1
     * title : 商品标题
     * otherCodeTypeId : 1
     * productInformation : [{"productNumber":"1","productId":"1","specificationId":"1","videosMallsId":"1"},{"productNumber":"1","productId":"1","specificationId":"1","videosMallsId":"1"}]
     */

    private String userBuyerId;
    private String title;
    private String otherCodeTypeId;
    private List<ProductInformationEntity> productInformation;

    /**
     * Stores the list as given; a null list leaves productInformation null until
     * setProductInformation is called.
     */
    public CreatOrder(String userBuyerId, String title, String otherCodeTypeId,
                      List<ProductInformationEntity> productInformation) {
        this.userBuyerId = userBuyerId;
        this.title = title;
        this.otherCodeTypeId = otherCodeTypeId;
        this.productInformation = productInformation;
    }

    public void setUserBuyerId(String userBuyerId) {
        this.userBuyerId = userBuyerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOtherCodeTypeId(String otherCodeTypeId) {
        this.otherCodeTypeId = otherCodeTypeId;
    }

    public void setProductInformation(List<ProductInformationEntity> productInformation) {
        this.productInformation = productInformation;
    }

    public String getUserBuyerId() {
        return userBuyerId;
    }

    public String getTitle() {
        return title;
    }

    public String getOtherCodeTypeId() {
        return otherCodeTypeId;
    }

    public List<ProductInformationEntity> getProductInformation() {
        return productInformation;
    }

    /**
     * One product line of the order; it declares no constructor, so it is built with the default
     * constructor and filled through its setters.
     */
    public static class ProductInformationEntity {
        /**
         * productNumber : 1
         * productId : 1
         * specificationId : 1
         * videosMallsId : 1
         */

        private String productId;
        /**
         * Quantity as a string, written under the key productNumber.
         */
        private String productNumber;
        private String specificationId;
        private String videosMallsId;

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSpecificationId(String specificationId) {
            this.specificationId = specificationId;
        }

        public void setVideosMallsId(String videosMallsId) {
            this.videosMallsId = videosMallsId;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public String getProductId() {
            return productId;
        }

        public String getSpecificationId() {
            return specificationId;
        }

        public String getVideosMallsId() {
            return videosMallsId;
        }
    }
}
