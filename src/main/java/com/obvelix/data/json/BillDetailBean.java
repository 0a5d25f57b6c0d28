/*
 * Holds the details of one order as three nested levels: the outer object keeps a code, a message
 * and a single ModelsEntity; that entity keeps the buyer, consignee, dates, total and a list of
 * OrderListEntity lines; and each line points to one ProductInformationEntity. No method computes
 * anything: every getter returns its field and every setter overwrites it. Reading a product
 * therefore means walking getModels(), then getOrderList().get(i), then getProductInformation(),
 * and each reference on that path stays null until its setter runs. Primitive fields start at
 * zero, so an unset value and a real zero look the same.
 */
package com.obvelix.data.json;

import java.util.List;

/**
 * logic:
 * 根据订单号 查询订单详情
 */

public class BillDetailBean {

    /**
     * Held as text, so comparisons are by string content: "0" and "00" are different codes here,
     * and an unset code is null rather than empty.
     */
    private String code;
    /**
     * Free text set next to code; nothing in this class ties the two together or checks either
     * one.
     */
    private String message;

    /**
     * A single object rather than a list, unlike the models field of CartBean and CollectBean, so
     * code handling several of these response types cannot read models the same way for all of
     * them.
     */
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

    /**
     * Returns the stored reference as is; before setModels has run it is null, and chaining
     * getModels().getOrderList() then throws a NullPointerException.
     */
    public ModelsEntity getModels() {
        return models;
    }

    public void setModels(ModelsEntity models) {
        this.models = models;
    }

    /**
     * Order header: one per BillDetailBean, holding fields that apply to the whole order plus the
     * per-line list in orderList.
     */
    public static class ModelsEntity {
        private String address;
        private String buyerLoginName;
        private String consignee;
        /**
         * The property name is taken as spelled here and in getConsigneeMoblie and
         * setConsigneeMoblie, so a spelling change must be made in the field and both accessors
         * together to keep one property name.
         */
        private String consigneeMoblie;
        /**
         * Stored as a raw long with no conversion or formatting in this class; 0 means either
         * never set or set to 0.
         */
        private long createDate;
        private long endDate;
        /**
         * Typed Object so any value fits; a caller must test its runtime type with instanceof
         * before casting, and it is null when never set.
         */
        private Object invoice;
        /**
         * An int that defaults to 0, so an unset logisticsId cannot be told apart from a value of
         * 0.
         */
        private int logisticsId;
        /**
         * Paired in name with otherCodeType below, but the two are set separately and nothing here
         * keeps them consistent.
         */
        private String otherCode;

        public String getOtherCode() {
            return otherCode;
        }

        public void setOtherCode(String otherCode) {
            this.otherCode = otherCode;
        }

        /**
         * A long, so codes above the int limit of 2,147,483,647 fit: 3,000,000,000 is stored
         * exactly here but would overflow an int. Declaring it below the otherCode accessors has
         * no effect on behaviour.
         */
        private long ordersCode;

        private String otherCodeType;
        /**
         * The order-level total is stored as given, separately from each line's ordersPrice;
         * nothing recomputes or checks it, so lines of 10.5 and 4.5 could sit beside a tatolPrice
         * other than 15.0.
         */
        private double tatolPrice;

        /**
         * Null until setOrderList runs, and may also be an empty list; code iterating it must
         * handle both.
         */
        private List<OrderListEntity> orderList;

        public int getLogisticsId() {
            return logisticsId;
        }

        public void setLogisticsId(int logisticsId) {
            this.logisticsId = logisticsId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getInvoice() {
            return invoice;
        }

        public void setInvoice(Object invoice) {
            this.invoice = invoice;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public long getOrdersCode() {
            return ordersCode;
        }

        public void setOrdersCode(long ordersCode) {
            this.ordersCode = ordersCode;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getOtherCodeType() {
            return otherCodeType;
        }

        public void setOtherCodeType(String otherCodeType) {
            this.otherCodeType = otherCodeType;
        }

        public String getBuyerLoginName() {
            return buyerLoginName;
        }

        public void setBuyerLoginName(String buyerLoginName) {
            this.buyerLoginName = buyerLoginName;
        }

        public String getConsigneeMoblie() {
            return consigneeMoblie;
        }

        public void setConsigneeMoblie(String consigneeMoblie) {
            this.consigneeMoblie = consigneeMoblie;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public double getTatolPrice() {
            return tatolPrice;
        }

        public void setTatolPrice(double tatolPrice) {
            this.tatolPrice = tatolPrice;
        }

        public List<OrderListEntity> getOrderList() {
            return orderList;
        }

        /**
         * Keeps the caller's list object itself, so later changes to that list are seen through
         * getOrderList and the reverse.
         */
        public void setOrderList(List<OrderListEntity> orderList) {
            this.orderList = orderList;
        }

        /**
         * One line of the order, with its own status, price, specification and product; several
         * lines share one header.
         */
        public static class OrderListEntity {
            /**
             * The numeric status and its text form in ordersStatusValue are separate fields;
             * setting one never updates the other.
             */
            private int orderStatusId;

            /**
             * Price for this line as a double, independent of the product's own price and
             * ninecoooPrice fields.
             */
            private double ordersPrice;
            private String ordersStatusValue;

            /**
             * Null when never set, so getProductInformation().getProductName() needs a null check
             * first.
             */
            private ProductInformationEntity productInformation;
            private int productNumber;
            /**
             * specificationId and specificationValue are stored independently; an id of 0 with a
             * null value is what an unset specification looks like.
             */
            private int specificationId;
            private String specificationValue;
            private String videosMallsName;

            public int getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }

            public String getSpecificationValue() {
                return specificationValue;
            }

            public void setSpecificationValue(String specificationValue) {
                this.specificationValue = specificationValue;
            }

            public String getVideosMallsName() {
                return videosMallsName;
            }

            public void setVideosMallsName(String videosMallsName) {
                this.videosMallsName = videosMallsName;
            }

            public int getSpecificationId() {
                return specificationId;
            }

            public void setSpecificationId(int specificationId) {
                this.specificationId = specificationId;
            }

            public String getOrdersStatusValue() {
                return ordersStatusValue;
            }

            public void setOrdersStatusValue(String ordersStatusValue) {
                this.ordersStatusValue = ordersStatusValue;
            }


            public ProductInformationEntity getProductInformation() {
                return productInformation;
            }

            public void setProductInformation(ProductInformationEntity productInformation) {
                this.productInformation = productInformation;
            }

            public int getOrderStatusId() {
                return orderStatusId;
            }

            public void setOrderStatusId(int orderStatusId) {
                this.orderStatusId = orderStatusId;
            }

            public double getOrdersPrice() {
                return ordersPrice;
            }

            public void setOrdersPrice(double ordersPrice) {
                this.ordersPrice = ordersPrice;
            }

            /**
             * Flat record of product fields attached to one order line; each of its 33 private
             * fields has exactly one getter and one setter and nothing else touches them.
             */
            public static class ProductInformationEntity {
                /**
                 * auditProductContent, path and productThumb are typed Object, so their contents
                 * must be type-checked before use and are null when never set.
                 */
                private Object auditProductContent;
                private String barcode;
                private String baseThumb;
                private String brand;
                /**
                 * This code belongs to the product and is unrelated to the outer BillDetailBean
                 * code; the shared name is the only link.
                 */
                private String code;
                /**
                 * count, page and pageSize are ints kept beside the product data; they default to
                 * 0 and this class does no paging arithmetic with them.
                 */
                private int count;
                /**
                 * Separate from ModelsEntity.createDate; the two can hold different values.
                 */
                private long createDate;
                private String description;
                /**
                 * Another double that defaults to 0.0 and is not added to any price in this class.
                 */
                private double franking;
                private int id;
                private int inventory;
                /**
                 * isCampaign, isGuarantee, isReceipt and isdelete are ints rather than booleans,
                 * so flags compare as numbers and unset ones read 0; their getters are named
                 * getIsCampaign and so on, not isCampaign.
                 */
                private int isCampaign;
                private int isGuarantee;
                private int isReceipt;
                private int isdelete;
                private String license;
                /**
                 * ninecoooPrice and price are two independent doubles; neither is derived from the
                 * other.
                 */
                private double ninecoooPrice;
                private int page;
                private int pageSize;
                private Object path;
                private double price;
                private int productCustomId;
                private String productName;
                private int productStatusId;
                private Object productThumb;
                private String purchaseAddress;
                private int sort;
                private String specification;
                private int typeCode;
                private int userId;
                private int videoId;
                private String videoLike;
                private int videosMallsProductId;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public String getLicense() {
                    return license;
                }

                public void setLicense(String license) {
                    this.license = license;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public double getNinecoooPrice() {
                    return ninecoooPrice;
                }

                public void setNinecoooPrice(double ninecoooPrice) {
                    this.ninecoooPrice = ninecoooPrice;
                }

                public int getInventory() {
                    return inventory;
                }

                public void setInventory(int inventory) {
                    this.inventory = inventory;
                }

                public String getPurchaseAddress() {
                    return purchaseAddress;
                }

                public void setPurchaseAddress(String purchaseAddress) {
                    this.purchaseAddress = purchaseAddress;
                }


                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getBarcode() {
                    return barcode;
                }

                public void setBarcode(String barcode) {
                    this.barcode = barcode;
                }

                public String getSpecification() {
                    return specification;
                }

                public void setSpecification(String specification) {
                    this.specification = specification;
                }

                public int getIsReceipt() {
                    return isReceipt;
                }

                public void setIsReceipt(int isReceipt) {
                    this.isReceipt = isReceipt;
                }

                public int getIsGuarantee() {
                    return isGuarantee;
                }

                public void setIsGuarantee(int isGuarantee) {
                    this.isGuarantee = isGuarantee;
                }

                public double getFranking() {
                    return franking;
                }

                public void setFranking(double franking) {
                    this.franking = franking;
                }

                public String getVideoLike() {
                    return videoLike;
                }

                public void setVideoLike(String videoLike) {
                    this.videoLike = videoLike;
                }

                public int getVideoId() {
                    return videoId;
                }

                public void setVideoId(int videoId) {
                    this.videoId = videoId;
                }

                public int getProductStatusId() {
                    return productStatusId;
                }

                public void setProductStatusId(int productStatusId) {
                    this.productStatusId = productStatusId;
                }

                public int getProductCustomId() {
                    return productCustomId;
                }

                public void setProductCustomId(int productCustomId) {
                    this.productCustomId = productCustomId;
                }

                /**
                 * The lowercase d in getIsdelete follows the field isdelete; the property name
                 * comes from this spelling.
                 */
                public int getIsdelete() {
                    return isdelete;
                }

                public void setIsdelete(int isdelete) {
                    this.isdelete = isdelete;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public String getBaseThumb() {
                    return baseThumb;
                }

                public void setBaseThumb(String baseThumb) {
                    this.baseThumb = baseThumb;
                }

                public int getVideosMallsProductId() {
                    return videosMallsProductId;
                }

                public void setVideosMallsProductId(int videosMallsProductId) {
                    this.videosMallsProductId = videosMallsProductId;
                }

                public int getTypeCode() {
                    return typeCode;
                }

                public void setTypeCode(int typeCode) {
                    this.typeCode = typeCode;
                }

                public Object getPath() {
                    return path;
                }

                public void setPath(Object path) {
                    this.path = path;
                }

                public int getPage() {
                    return page;
                }

                public void setPage(int page) {
                    this.page = page;
                }

                public int getPageSize() {
                    return pageSize;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getIsCampaign() {
                    return isCampaign;
                }

                public void setIsCampaign(int isCampaign) {
                    this.isCampaign = isCampaign;
                }

                public Object getProductThumb() {
                    return productThumb;
                }

                public void setProductThumb(Object productThumb) {
                    this.productThumb = productThumb;
                }

                public Object getAuditProductContent() {
                    return auditProductContent;
                }

                public void setAuditProductContent(Object auditProductContent) {
                    this.auditProductContent = auditProductContent;
                }
            }
        }
    }
}
