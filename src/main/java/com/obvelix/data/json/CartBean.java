/*
 * Holds a cart as a code and message plus a list of ModelsEntity groups, one per business, each
 * carrying its name abbreviation, logos and a list of ListShoppingCartEntity items. Every method
 * only reads or writes one field, so no totals, counts or checks are computed here. Lists stay
 * null until set, and int and double fields start at 0.
 */
package com.obvelix.data.json;

import java.util.List;

public class CartBean {

    private String code;
    private String message;

    /**
     * A list here, where BillDetailBean holds a single models object, so each response type needs
     * its own reading code.
     */
    private List<ModelsEntity> models;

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

    public List<ModelsEntity> getModels() {
        return models;
    }

    public void setModels(List<ModelsEntity> models) {
        this.models = models;
    }

    public static class ModelsEntity {
        private String companyAbbreviation;

        /**
         * Null until setListShoppingCart runs; the setter stores the given list itself, so outside
         * changes to it show through the getter.
         */
        private List<ListShoppingCartEntity> listShoppingCart;
        private String logo;
        private String logoBig;
        /**
         * userBusinessId is also kept on every item; nothing here checks that an item's value
         * equals its group's, so the two can disagree.
         */
        private int userBusinessId;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getUserBusinessId() {
            return userBusinessId;
        }

        public void setUserBusinessId(int userBusinessId) {
            this.userBusinessId = userBusinessId;
        }

        public String getCompanyAbbreviation() {
            return companyAbbreviation;
        }

        public void setCompanyAbbreviation(String companyAbbreviation) {
            this.companyAbbreviation = companyAbbreviation;
        }

        public String getLogoBig() {
            return logoBig;
        }

        public void setLogoBig(String logoBig) {
            this.logoBig = logoBig;
        }

        public List<ListShoppingCartEntity> getListShoppingCart() {
            return listShoppingCart;
        }

        public void setListShoppingCart(List<ListShoppingCartEntity> listShoppingCart) {
            this.listShoppingCart = listShoppingCart;
        }

        public static class ListShoppingCartEntity {
            /**
             * inventory and numbers are independent ints; an item with numbers 5 and inventory 3
             * is stored as given, since no limit is applied here.
             */
            private int inventory;
            /**
             * The only price field on an item, and no line total is stored.
             */
            private double ninecoooPrice;
            private int numbers;
            /**
             * pic is a plain String with no format checks, null when unset.
             */
            private String pic;
            private int productId;
            private String productName;
            /**
             * shoppingCartId, productId, specificationId and videosMallsId are ints defaulting to
             * 0, so an unset id reads as 0.
             */
            private int shoppingCartId;
            private int specificationId;
            /**
             * The specification text is kept apart from specificationId; setting one leaves the
             * other unchanged.
             */
            private String specificationValue;
            private int userBusinessId;
            private int videosMallsId;

            public String getSpecificationValue() {
                return specificationValue;
            }

            public void setSpecificationValue(String specificationValue) {
                this.specificationValue = specificationValue;
            }

            public int getSpecificationId() {
                return specificationId;
            }

            public void setSpecificationId(int specificationId) {
                this.specificationId = specificationId;
            }

            public int getVideosMallsId() {
                return videosMallsId;
            }

            public void setVideosMallsId(int videosMallsId) {
                this.videosMallsId = videosMallsId;
            }

            public int getUserBusinessId() {
                return userBusinessId;
            }

            public void setUserBusinessId(int userBusinessId) {
                this.userBusinessId = userBusinessId;
            }

            public int getNumbers() {
                return numbers;
            }

            public void setNumbers(int numbers) {
                this.numbers = numbers;
            }

            public int getInventory() {
                return inventory;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getShoppingCartId() {
                return shoppingCartId;
            }

            public void setShoppingCartId(int shoppingCartId) {
                this.shoppingCartId = shoppingCartId;
            }

            public double getNinecoooPrice() {
                return ninecoooPrice;
            }

            public void setNinecoooPrice(double ninecoooPrice) {
                this.ninecoooPrice = ninecoooPrice;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }
        }
    }
}
