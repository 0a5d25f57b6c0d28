/*
 * Plain holder for a code string, a message string and one user record with id, login name,
 * mobile, head, passwords, user type id and create date; there is no validation, so each getter
 * returns exactly what its setter stored.
 */
package com.obvelix.data.json;

public class RegistBean {

    private String code;
    private String message;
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

    /**
     * One user record; null until setModels is called on the outer object.
     */
    public static class ModelsEntity {

        /**
         * Typed Object, so its runtime type is whatever was set; check it before casting.
         */
        private Object createDate;
        private String head;
        /**
         * id and userTypeId read 0 when never set.
         */
        private int id;
        private String loginName;
        private String mobile;
        /**
         * Kept and returned unchanged; this class does no hashing, masking or length check.
         */
        private String passwords;
        private int userTypeId;

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPasswords(String passwords) {
            this.passwords = passwords;
        }

        public void setUserTypeId(int userTypeId) {
            this.userTypeId = userTypeId;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public String getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPasswords() {
            return passwords;
        }

        public int getUserTypeId() {
            return userTypeId;
        }
    }
}
