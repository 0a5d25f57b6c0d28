/*
 * Holds a type and pic at the top level, then a list of DataEntity groups, each a shop name with a
 * list of ShopmallEntity entries, each of which may carry one ProductEntity. Unlike the other
 * holders in this package it has no code or message fields. Every method only stores or returns
 * one field, so lists and objects stay null until set and counters start at 0.
 */
package com.obvelix.data.json;

import java.util.List;

/**
 * logic:
 * pic - 轮播图片
 * type - 轮播类型
 * shop - 商铺名称
 * url - 链接
 * description - 描述
 * videosMallsLikes - 视频或商城点赞数
 * videosMallsCollections - 视频或商城收藏数
 * sharesCount - 分享
 * product - 商品
 * price - 价格
 * name - 名称
 * pic - 图片
 */
public class MainPagerBean {

    private String type;
    private String pic;

    /**
     * Null until setData runs; the setter keeps the given list itself, so later edits to it show
     * through getData.
     */
    private List<DataEntity> data;

    public void setType(String type) {
        this.type = type;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getPic() {
        return pic;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * shop is the group's text label, stored separately from any videosMallsName inside its
         * entries.
         */
        private String shop;

        private List<ShopmallEntity> shopmall;

        public void setShop(String shop) {
            this.shop = shop;
        }

        public void setShopmall(List<ShopmallEntity> shopmall) {
            this.shopmall = shopmall;
        }

        public String getShop() {
            return shop;
        }

        public List<ShopmallEntity> getShopmall() {
            return shopmall;
        }

        public static class ShopmallEntity {
            private String description;
            /**
             * path and url are both plain Strings with no checks; either may be null
             * independently.
             */
            private String path;

            /**
             * One product per entry at most, null when none was set, so getProduct().getName()
             * needs a null check.
             */
            private ProductEntity product;
            /**
             * A boolean that defaults to false; its getter follows the boolean naming
             * isRedEnvelope rather than getRedEnvelope.
             */
            private boolean redEnvelope;
            /**
             * sharesCount, videosMallsCollections and videosMallsLikes are ints: an unset count
             * reads 0, and values past 2,147,483,647 cannot be held.
             */
            private int sharesCount;
            private String url;
            private int videosMallsCollections;
            /**
             * videosMallsId and the product's productId are separate ids; nothing here links one
             * to the other.
             */
            private int videosMallsId;
            private int videosMallsLikes;
            private String videosMallsName;

            public void setVideosMallsId(int videosMallsId) {
                this.videosMallsId = videosMallsId;
            }

            public void setVideosMallsName(String videosMallsName) {
                this.videosMallsName = videosMallsName;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVideosMallsLikes(int videosMallsLikes) {
                this.videosMallsLikes = videosMallsLikes;
            }

            public void setVideosMallsCollections(int videosMallsCollections) {
                this.videosMallsCollections = videosMallsCollections;
            }

            public void setSharesCount(int sharesCount) {
                this.sharesCount = sharesCount;
            }

            public void setRedEnvelope(boolean redEnvelope) {
                this.redEnvelope = redEnvelope;
            }

            public void setProduct(ProductEntity product) {
                this.product = product;
            }

            public int getVideosMallsId() {
                return videosMallsId;
            }

            public String getVideosMallsName() {
                return videosMallsName;
            }

            public String getPath() {
                return path;
            }

            public String getDescription() {
                return description;
            }

            public String getUrl() {
                return url;
            }

            public int getVideosMallsLikes() {
                return videosMallsLikes;
            }

            public int getVideosMallsCollections() {
                return videosMallsCollections;
            }

            public int getSharesCount() {
                return sharesCount;
            }

            public boolean isRedEnvelope() {
                return redEnvelope;
            }

            public ProductEntity getProduct() {
                return product;
            }

            public static class ProductEntity {
                /**
                 * ninecoooPrice and price are independent doubles; neither is derived from the
                 * other, and both read 0.0 when unset.
                 */
                private double ninecoooPrice;
                private String name;
                /**
                 * This pic belongs to the product and is distinct from the top-level MainPagerBean
                 * pic.
                 */
                private String pic;
                private double price;
                private int productId;

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setNinecoooPrice(double ninecoooPrice) {
                    this.ninecoooPrice = ninecoooPrice;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public double getPrice() {
                    return price;
                }

                public String getName() {
                    return name;
                }

                public String getPic() {
                    return pic;
                }

                public double getNinecoooPrice() {
                    return ninecoooPrice;
                }

                public int getProductId() {
                    return productId;
                }
            }
        }
    }
}
