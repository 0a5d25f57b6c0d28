/*
 * Holds a bill response made of a status code, a message and a list of order records, where each
 * record carries its order lines and each line carries one product's details. Only the three
 * nested classes implement Parcelable; the outer BillBean does not. Each nested class has the same
 * round trip: writeToParcel writes every field in a fixed order, the protected Parcel constructor
 * reads them back in that same order, and the static CREATOR calls that constructor. Nesting is
 * carried through the Parcel: ModelsEntity writes its order lines as a typed list, and
 * OrderListEntity writes its product as a Parcelable with a class name. All setters store values
 * as given, with no checks, so nulls and any numbers are kept.
 */
package com.obvelix.data.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The outer holder is not Parcelable, so only the ModelsEntity objects in models can be put into a
 * Parcel; code and message have to be passed some other way.
 */
public class BillBean {
    private String code;
    private String message;
    /**
     * setModels stores the caller's list reference and getModels returns that same reference, so
     * later changes a caller makes to the list show up here.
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

    /**
     * One order record with its buyer, company, price and status fields plus its order lines. Its
     * Parcel form is a flat sequence of 13 values whose order is shared by writeToParcel and the
     * Parcel constructor.
     */
    public static class ModelsEntity implements Parcelable {
        private String companLogo;
        private int logisticsId;
        private int userBusinessId;
        private String consignee;
        /**
         * Kept as a double, so a value such as 0.1 + 0.2 is held as 0.30000000000000004 and is not
         * rounded by this class.
         */
        private double ordersTotalPrice;
        private boolean canBuy;
        private String ordersStatusValue;
        private String companyAbbreviation;
        /**
         * A long, unlike the int ids beside it, so it is written with writeLong and read with
         * readLong; mixing these up would shift every later value by four bytes.
         */
        private long ordersCode;
        private String buyerLoginName;
        /**
         * A String in this class, while ProductInformationEntity keeps its createDate as a long;
         * the two are not converted into each other anywhere here.
         */
        private String createDate;
        private int ordersStatusId;
        /**
         * Null until set; a null list survives the Parcel round trip as null instead of becoming
         * empty.
         */
        private List<OrderListEntity> orderList;

        public String getCompanLogo() {
            return companLogo;
        }

        public void setCompanLogo(String companLogo) {
            this.companLogo = companLogo;
        }

        public int getLogisticsId() {
            return logisticsId;
        }

        public void setLogisticsId(int logisticsId) {
            this.logisticsId = logisticsId;
        }

        public int getUserBusinessId() {
            return userBusinessId;
        }

        public void setUserBusinessId(int userBusinessId) {
            this.userBusinessId = userBusinessId;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public double getOrdersTotalPrice() {
            return ordersTotalPrice;
        }

        public void setOrdersTotalPrice(double ordersTotalPrice) {
            this.ordersTotalPrice = ordersTotalPrice;
        }

        public boolean isCanBuy() {
            return canBuy;
        }

        public void setCanBuy(boolean canBuy) {
            this.canBuy = canBuy;
        }

        public String getOrdersStatusValue() {
            return ordersStatusValue;
        }

        public void setOrdersStatusValue(String ordersStatusValue) {
            this.ordersStatusValue = ordersStatusValue;
        }

        public String getCompanyAbbreviation() {
            return companyAbbreviation;
        }

        public void setCompanyAbbreviation(String companyAbbreviation) {
            this.companyAbbreviation = companyAbbreviation;
        }

        public long getOrdersCode() {
            return ordersCode;
        }

        public void setOrdersCode(long ordersCode) {
            this.ordersCode = ordersCode;
        }

        public String getBuyerLoginName() {
            return buyerLoginName;
        }

        public void setBuyerLoginName(String buyerLoginName) {
            this.buyerLoginName = buyerLoginName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getOrdersStatusId() {
            return ordersStatusId;
        }

        public void setOrdersStatusId(int ordersStatusId) {
            this.ordersStatusId = ordersStatusId;
        }

        public List<OrderListEntity> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListEntity> orderList) {
            this.orderList = orderList;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that no file descriptors are among the marshalled contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the Parcel format: the constructor below reads the same
            // types in the same order, so any field added, removed or moved must be changed at the
            // same position in both.
            dest.writeString(this.companLogo);
            dest.writeInt(this.logisticsId);
            dest.writeInt(this.userBusinessId);
            dest.writeString(this.consignee);
            dest.writeDouble(this.ordersTotalPrice);
            // A Parcel has no boolean write here, so canBuy goes out as byte 1 for true and 0 for
            // false; the reader turns any nonzero byte back into true.
            dest.writeByte(this.canBuy ? (byte) 1 : (byte) 0);
            dest.writeString(this.ordersStatusValue);
            dest.writeString(this.companyAbbreviation);
            dest.writeLong(this.ordersCode);
            dest.writeString(this.buyerLoginName);
            dest.writeString(this.createDate);
            dest.writeInt(this.ordersStatusId);
            // writeTypedList writes a count and then each element through its own writeToParcel,
            // without class names; a null list is written as count -1. Because no class name is
            // written, the reader must supply OrderListEntity.CREATOR itself.
            dest.writeTypedList(this.orderList);
        }

        /**
         * Leaves every field at its Java default: null Strings and list, 0 for numbers and false
         * for canBuy.
         */
        public ModelsEntity() {
        }

        /**
         * Reads values by position only, so it must match writeToParcel exactly. For example,
         * swapping the reads of logisticsId and userBusinessId would still run but would silently
         * exchange the two ids, while swapping an int read with a String read would misalign every
         * value after it.
         */
        protected ModelsEntity(Parcel in) {
            this.companLogo = in.readString();
            this.logisticsId = in.readInt();
            this.userBusinessId = in.readInt();
            this.consignee = in.readString();
            this.ordersTotalPrice = in.readDouble();
            // Mirrors the byte written for canBuy: 1 gives true, 0 gives false.
            this.canBuy = in.readByte() != 0;
            this.ordersStatusValue = in.readString();
            this.companyAbbreviation = in.readString();
            this.ordersCode = in.readLong();
            this.buyerLoginName = in.readString();
            this.createDate = in.readString();
            this.ordersStatusId = in.readInt();
            // Builds each element through OrderListEntity.CREATOR; a count of -1 yields null,
            // matching a null list on the writing side, and an empty list yields an empty
            // ArrayList.
            this.orderList = in.createTypedArrayList(OrderListEntity.CREATOR);
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild ModelsEntity
         * objects from a Parcel.
         */
        public static final Creator<ModelsEntity> CREATOR = new Creator<ModelsEntity>() {
            @Override
            public ModelsEntity createFromParcel(Parcel source) {
                // Delegates to the protected Parcel constructor, so all reading logic lives in one
                // place.
                return new ModelsEntity(source);
            }

            @Override
            public ModelsEntity[] newArray(int size) {
                return new ModelsEntity[size];
            }
        };

        /**
         * One line inside an order: a product, a specification, a quantity and two prices, plus
         * its own status fields. Its Parcel form is 12 values, one of which is the nested product
         * written with its class name.
         */
        public static class OrderListEntity implements Parcelable {
            private int id;
            private String specificationValue;
            private int productNumber;
            private int specificationId;
            private int videosMallsId;
            /**
             * Each line keeps its own status text and id, separate from the ordersStatusValue on
             * the enclosing ModelsEntity; nothing here keeps the two in step.
             */
            private String ordersStatusValue;
            /**
             * An int, not a boolean, so any value is stored and round-tripped as is; no value is
             * given a meaning by this class.
             */
            private int isChangeOrRefund;
            /**
             * May be null; writeParcelable and readParcelable carry a null product through the
             * Parcel as null.
             */
            private ProductInformationEntity productInformation;
            private int isProductComment;
            /**
             * orderPrice and ordersPrice are two separate doubles, each written and read at its
             * own position; neither is derived from the other here.
             */
            private double orderPrice;
            private int orderStatusId;
            private double ordersPrice;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSpecificationValue() {
                return specificationValue;
            }

            public void setSpecificationValue(String specificationValue) {
                this.specificationValue = specificationValue;
            }

            public int getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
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

            public String getOrdersStatusValue() {
                return ordersStatusValue;
            }

            public void setOrdersStatusValue(String ordersStatusValue) {
                this.ordersStatusValue = ordersStatusValue;
            }

            public int getIsChangeOrRefund() {
                return isChangeOrRefund;
            }

            public void setIsChangeOrRefund(int isChangeOrRefund) {
                this.isChangeOrRefund = isChangeOrRefund;
            }

            public ProductInformationEntity getProductInformation() {
                return productInformation;
            }

            public void setProductInformation(ProductInformationEntity productInformation) {
                this.productInformation = productInformation;
            }

            public int getIsProductComment() {
                return isProductComment;
            }

            public void setIsProductComment(int isProductComment) {
                this.isProductComment = isProductComment;
            }

            public double getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(double orderPrice) {
                this.orderPrice = orderPrice;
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

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are among this line's contents.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same format rule as ModelsEntity: the reads in the constructor below follow this
                // order value by value.
                dest.writeInt(this.id);
                dest.writeString(this.specificationValue);
                dest.writeInt(this.productNumber);
                dest.writeInt(this.specificationId);
                dest.writeInt(this.videosMallsId);
                dest.writeString(this.ordersStatusValue);
                dest.writeInt(this.isChangeOrRefund);
                // Unlike the typed list above, writeParcelable writes the class name before the
                // product's own fields, which is why the reader passes a class loader instead of a
                // CREATOR.
                dest.writeParcelable(this.productInformation, flags);
                dest.writeInt(this.isProductComment);
                dest.writeDouble(this.orderPrice);
                dest.writeInt(this.orderStatusId);
                dest.writeDouble(this.ordersPrice);
            }

            /**
             * Leaves all fields at Java defaults: null Strings and product, 0 for every number.
             */
            public OrderListEntity() {
            }

            /**
             * Reads the 12 values in the order writeToParcel wrote them; the nested product must
             * be read at the eighth position, between isChangeOrRefund and isProductComment.
             */
            protected OrderListEntity(Parcel in) {
                this.id = in.readInt();
                this.specificationValue = in.readString();
                this.productNumber = in.readInt();
                this.specificationId = in.readInt();
                this.videosMallsId = in.readInt();
                this.ordersStatusValue = in.readString();
                this.isChangeOrRefund = in.readInt();
                // The class loader of ProductInformationEntity is used to resolve the class name
                // written by writeParcelable; readParcelable then finds that class's CREATOR to
                // build the object.
                this.productInformation = in.readParcelable(ProductInformationEntity.class.getClassLoader());
                this.isProductComment = in.readInt();
                this.orderPrice = in.readDouble();
                this.orderStatusId = in.readInt();
                this.ordersPrice = in.readDouble();
            }

            /**
             * Used by createTypedArrayList in ModelsEntity's Parcel constructor to rebuild each
             * order line.
             */
            public static final Creator<OrderListEntity> CREATOR = new Creator<OrderListEntity>() {
                @Override
                public OrderListEntity createFromParcel(Parcel source) {
                    return new OrderListEntity(source);
                }

                @Override
                public OrderListEntity[] newArray(int size) {
                    // Array slots start as null and are filled by the caller.
                    return new OrderListEntity[size];
                }
            };

            /**
             * Product details for one order line, kept as 33 fields of ints, doubles, Strings and
             * one long. It is written and read only through its 33-value Parcel sequence and plain
             * getters and setters.
             */
            public static class ProductInformationEntity implements Parcelable {
                private int id;
                private int userId;
                private String brand;
                private String license;
                private String productName;
                private String description;
                private double price;
                /**
                 * A separate price from price; both are plain doubles with no relation enforced
                 * here.
                 */
                private double ninecoooPrice;
                private int inventory;
                private String purchaseAddress;
                private String code;
                private String barcode;
                private String specification;
                /**
                 * isReceipt, isGuarantee, isdelete and isCampaign are ints, not booleans, so the
                 * Parcel carries the exact number and no value is treated as true or false here.
                 */
                private int isReceipt;
                private int isGuarantee;
                /**
                 * Stored as a double like the prices, with no rounding applied by this class.
                 */
                private double franking;
                private String videoLike;
                private int videoId;
                private int productStatusId;
                private int productCustomId;
                private int isdelete;
                /**
                 * A long here, unlike the String createDate on ModelsEntity; it is written with
                 * writeLong and read with readLong.
                 */
                private long createDate;
                private String baseThumb;
                private int videosMallsProductId;
                private int typeCode;
                private String path;
                /**
                 * page, pageSize and count are stored as plain ints and are not checked against
                 * one another; a page of 0 or a negative count is kept as given.
                 */
                private int page;
                private int pageSize;
                private int count;
                private int sort;
                private int isCampaign;
                private String productThumb;
                private String auditProductContent;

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

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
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

                public String getProductThumb() {
                    return productThumb;
                }

                public void setProductThumb(String productThumb) {
                    this.productThumb = productThumb;
                }

                public String getAuditProductContent() {
                    return auditProductContent;
                }

                public void setAuditProductContent(String auditProductContent) {
                    this.auditProductContent = auditProductContent;
                }

                @Override
                public int describeContents() {
                    // Returns 0 because no file descriptors are among the product's contents.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes all 33 fields in declaration order; the constructor below reads them
                    // in the same order, so a field added to the class must also be added here and
                    // there at matching positions.
                    dest.writeInt(this.id);
                    dest.writeInt(this.userId);
                    dest.writeString(this.brand);
                    dest.writeString(this.license);
                    dest.writeString(this.productName);
                    dest.writeString(this.description);
                    dest.writeDouble(this.price);
                    dest.writeDouble(this.ninecoooPrice);
                    dest.writeInt(this.inventory);
                    dest.writeString(this.purchaseAddress);
                    dest.writeString(this.code);
                    dest.writeString(this.barcode);
                    dest.writeString(this.specification);
                    dest.writeInt(this.isReceipt);
                    dest.writeInt(this.isGuarantee);
                    dest.writeDouble(this.franking);
                    dest.writeString(this.videoLike);
                    dest.writeInt(this.videoId);
                    dest.writeInt(this.productStatusId);
                    dest.writeInt(this.productCustomId);
                    dest.writeInt(this.isdelete);
                    // The only long in this sequence; writing it with writeInt instead would break
                    // every read after it.
                    dest.writeLong(this.createDate);
                    dest.writeString(this.baseThumb);
                    dest.writeInt(this.videosMallsProductId);
                    dest.writeInt(this.typeCode);
                    dest.writeString(this.path);
                    dest.writeInt(this.page);
                    dest.writeInt(this.pageSize);
                    dest.writeInt(this.count);
                    dest.writeInt(this.sort);
                    dest.writeInt(this.isCampaign);
                    dest.writeString(this.productThumb);
                    dest.writeString(this.auditProductContent);
                }

                /**
                 * Leaves all fields at Java defaults: null Strings and 0 for every number.
                 */
                public ProductInformationEntity() {
                }

                /**
                 * Reads the 33 values in the exact order writeToParcel wrote them; the order of
                 * declarations does not matter, only the order of these reads.
                 */
                protected ProductInformationEntity(Parcel in) {
                    this.id = in.readInt();
                    this.userId = in.readInt();
                    this.brand = in.readString();
                    this.license = in.readString();
                    this.productName = in.readString();
                    this.description = in.readString();
                    this.price = in.readDouble();
                    this.ninecoooPrice = in.readDouble();
                    this.inventory = in.readInt();
                    this.purchaseAddress = in.readString();
                    this.code = in.readString();
                    this.barcode = in.readString();
                    this.specification = in.readString();
                    this.isReceipt = in.readInt();
                    this.isGuarantee = in.readInt();
                    this.franking = in.readDouble();
                    this.videoLike = in.readString();
                    this.videoId = in.readInt();
                    this.productStatusId = in.readInt();
                    this.productCustomId = in.readInt();
                    this.isdelete = in.readInt();
                    // Matches the writeLong for createDate; the Strings and ints that follow
                    // depend on these eight bytes being consumed here.
                    this.createDate = in.readLong();
                    this.baseThumb = in.readString();
                    this.videosMallsProductId = in.readInt();
                    this.typeCode = in.readInt();
                    this.path = in.readString();
                    this.page = in.readInt();
                    this.pageSize = in.readInt();
                    this.count = in.readInt();
                    this.sort = in.readInt();
                    this.isCampaign = in.readInt();
                    this.productThumb = in.readString();
                    this.auditProductContent = in.readString();
                }

                /**
                 * Found by readParcelable through the class name that writeParcelable stored, so
                 * this field must stay public, static and named CREATOR.
                 */
                public static final Creator<ProductInformationEntity> CREATOR = new Creator<ProductInformationEntity>() {
                    @Override
                    public ProductInformationEntity createFromParcel(Parcel source) {
                        // Delegates to the protected Parcel constructor, which holds all read
                        // logic for the product.
                        return new ProductInformationEntity(source);
                    }

                    @Override
                    public ProductInformationEntity[] newArray(int size) {
                        // Array slots start as null and are filled by the caller.
                        return new ProductInformationEntity[size];
                    }
                };
            }
        }
    }
}
