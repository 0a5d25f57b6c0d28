/*
 * Holds a code, a message and a list of ModelsEntity records, each with an id, userId,
 * videosMallsId, createDate and isDelete; every method only stores or returns one field.
 */
package com.obvelix.data.json;

import java.util.List;

/**
 * logic: 用户集合list
 * [id(id)
 userId(userId)
 videosMallsId(商城或视频id)
 createDate(创建时间)
 isDelete(是否删除)]
 */

public class CollectBean {

    private String code;
    private String message;
    /**
     * Null until setModels runs; the setter keeps the given list itself rather than a copy.
     */
    private List<ModelsEntity> models;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModels(List<ModelsEntity> models) {
        this.models = models;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ModelsEntity> getModels() {
        return models;
    }

    public static class ModelsEntity {

        /**
         * A raw long kept without conversion; 0 when never set.
         */
        private long createDate;
        private int id;
        /**
         * An int, not a boolean, so the flag compares as a number and an unset record reads 0.
         */
        private int isDelete;
        private int userId;
        private int videosMallsId;

        /**
         * Setters are declared before getters here; the order of declarations has no effect.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVideosMallsId(int videosMallsId) {
            this.videosMallsId = videosMallsId;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public int getVideosMallsId() {
            return videosMallsId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getIsDelete() {
            return isDelete;
        }
    }
}
