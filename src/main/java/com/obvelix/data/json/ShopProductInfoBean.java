/*
 * Models the reply to PostRepository.getShopProductInfo for one mall id, in three parts. The first
 * is the mall's header with its counters and the current user's collection flag, the second is the
 * mall's video, and the third is the list of products on sale. Every class exposes getters only,
 * so nothing here can change a value after the reply is read.
 */
package com.obvelix.data.json;

import java.util.List;

/**
 * Reply for one video mall: the mall (as MainPagerBean's ShopmallEntity, plus isCollections, 1
 * when the current user has collected it), its video and the products it sells.
 */
public class ShopProductInfoBean extends CommonBean {

    private ModelsEntity models;

    public ModelsEntity getModels() {
        return models;
    }

    public static class ModelsEntity {

        /**
         * The mall header, whose videosMallsId uses the same name CreateBill uses for the mall in
         * an order line.
         */
        private VideosMallsInfoEntity videosMallsInfo;
        private VideoInfoEntity videoInfo;
        private List<ListProductEntity> listProduct;

        public VideosMallsInfoEntity getVideosMallsInfo() {
            return videosMallsInfo;
        }

        public VideoInfoEntity getVideoInfo() {
            return videoInfo;
        }

        public List<ListProductEntity> getListProduct() {
            return listProduct;
        }

        public static class VideosMallsInfoEntity {

            private int videosMallsId;
            private String videosMallsName;
            private String description;
            private String path;
            /**
             * Counters as the server reported them when the reply was built. With no setters, a
             * like or collect made later leaves these values unchanged until the mall is fetched
             * again.
             */
            private int sharesCount;
            private int videosMallsCollections;
            private int videosMallsLikes;
            /**
             * Kept as an int flag, so callers test it against 1 rather than reading a boolean.
             */
            private int isCollections;

            public int getVideosMallsId() {
                return videosMallsId;
            }

            public String getVideosMallsName() {
                return videosMallsName;
            }

            public String getDescription() {
                return description;
            }

            public String getPath() {
                return path;
            }

            public int getSharesCount() {
                return sharesCount;
            }

            public int getVideosMallsCollections() {
                return videosMallsCollections;
            }

            public int getVideosMallsLikes() {
                return videosMallsLikes;
            }

            public int getIsCollections() {
                return isCollections;
            }
        }

        /**
         * The mall's video. Its videoId is the kind of id PostRepository.postUserId takes when
         * asking for a like count.
         */
        public static class VideoInfoEntity {

            private int videoId;
            private String url;

            public int getVideoId() {
                return videoId;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * One product on sale. productId is the id PostRepository.getProductInfo and
         * getCommentList take for a product.
         */
        public static class ListProductEntity {

            private int productId;
            private String name;
            private String pic;
            private double price;
            /**
             * A second price carried beside price. Both are doubles, so a display should format
             * them: 19.9 prints as 19.9, but a sum such as 0.1 + 0.2 prints as
             * 0.30000000000000004.
             */
            private double ninecoooPrice;

            public int getProductId() {
                return productId;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public double getPrice() {
                return price;
            }

            public double getNinecoooPrice() {
                return ninecoooPrice;
            }
        }
    }
}
