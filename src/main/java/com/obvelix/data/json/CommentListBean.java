/*
 * Holds a comment listing: a code and message plus one ModelsEntity whose only content is a list
 * of JcProductCommentEntity records, so the list sits one level deeper than in CollectBean, at
 * getModels().getJcProductComment(). Each record keeps comment, order, product and commenter
 * fields; every method only stores or returns one field.
 */
package com.obvelix.data.json;

import java.util.List;

/**
 * logic:
 * 评价列表数据
 */

public class CommentListBean {

    private String code;
    private String message;

    /**
     * A single object wrapping the list; null until setModels runs, so the getter chain needs a
     * null check at each step.
     */
    private ModelsEntity models;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModels(ModelsEntity models) {
        this.models = models;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ModelsEntity getModels() {
        return models;
    }

    public static class ModelsEntity {

        /**
         * The field name starts with a capital J while the JavaBeans name derived from
         * getJcProductComment is jcProductComment, so field-based and accessor-based naming give
         * different property names.
         */
        private List<JcProductCommentEntity> JcProductComment;

        public void setJcProductComment(List<JcProductCommentEntity> JcProductComment) {
            this.JcProductComment = JcProductComment;
        }

        public List<JcProductCommentEntity> getJcProductComment() {
            return JcProductComment;
        }

        public static class JcProductCommentEntity {
            /**
             * The list is flat: a reply is linked only by its pcParentId matching another entry's
             * pcId, so building a thread means grouping entries by that value.
             */
            private int pcId;//?	int	评价的ID
            private int pcParentId;//?	int	父级ID/默认0,级别：一，二，三级
            private long pcOrdersCode;//?	long	订单ID
            private String pcComment;//?	string	评语内容/默认空
            /**
             * A plain int with no range check in this class; any value, including 0 when unset, is
             * stored.
             */
            private int pcStar;//?	int	订单商品星级
            private int pcIsDelete;//?	int	是否刪除（0正常，1删除）
            private long pcCreateDate;//?	long	评价日期
            /**
             * Typed Object, unlike the long pcCreateDate, so its runtime type must be checked
             * before use.
             */
            private Object oEndDate;//?	付款日期
            /**
             * For getPProductName, getUNickname and getUHead the first two letters after get are
             * capitals, so JavaBeans keeps the derived names as PProductName, UNickname and UHead
             * instead of the field names.
             */
            private String pProductName;//?	string	商品名称
            private String specificationContext;//?	string	规格名称
            private String uNickname;//?	string	评价用户昵称
            private String uHead;//?	string	评价用户头像

            public void setPcId(int pcId) {
                this.pcId = pcId;
            }

            public void setPcParentId(int pcParentId) {
                this.pcParentId = pcParentId;
            }

            public void setPcOrdersCode(long pcOrdersCode) {
                this.pcOrdersCode = pcOrdersCode;
            }

            public void setPcComment(String pcComment) {
                this.pcComment = pcComment;
            }

            public void setPcStar(int pcStar) {
                this.pcStar = pcStar;
            }

            public void setPcIsDelete(int pcIsDelete) {
                this.pcIsDelete = pcIsDelete;
            }

            public void setPcCreateDate(long pcCreateDate) {
                this.pcCreateDate = pcCreateDate;
            }

            /**
             * The same rule turns setOEndDate into the property OEndDate, not oEndDate.
             */
            public void setOEndDate(Object oEndDate) {
                this.oEndDate = oEndDate;
            }

            public void setPProductName(String pProductName) {
                this.pProductName = pProductName;
            }

            public void setSpecificationContext(String specificationContext) {
                this.specificationContext = specificationContext;
            }

            public void setUNickname(String uNickname) {
                this.uNickname = uNickname;
            }

            public void setUHead(String uHead) {
                this.uHead = uHead;
            }

            public int getPcId() {
                return pcId;
            }

            public int getPcParentId() {
                return pcParentId;
            }

            public long getPcOrdersCode() {
                return pcOrdersCode;
            }

            public String getPcComment() {
                return pcComment;
            }

            public int getPcStar() {
                return pcStar;
            }

            public int getPcIsDelete() {
                return pcIsDelete;
            }

            public long getPcCreateDate() {
                return pcCreateDate;
            }

            public Object getOEndDate() {
                return oEndDate;
            }

            public String getPProductName() {
                return pProductName;
            }

            public String getSpecificationContext() {
                return specificationContext;
            }

            public String getUNickname() {
                return uNickname;
            }

            public String getUHead() {
                return uHead;
            }
        }
    }
}
