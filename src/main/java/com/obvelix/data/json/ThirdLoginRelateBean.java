/*
 * Plain holder for a code string, a message string and one user record of twelve fields: id,
 * userKey, mobile, loginName, email, password, userTypeId, nickname, sex, birth, head and
 * createDate. Getters return exactly what setters stored, with no checks. The record matches
 * ThirdLoginPreAuthBean.ModelsEntity field for field but is a separate type, so moving values
 * between them means copying each field.
 */
package com.obvelix.data.json;

public class ThirdLoginRelateBean {

    private String code;
    private String message;
    /**
     * Null until setModels is called.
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
         * id and userTypeId read 0 when never set.
         */
        private int id;
        private String userKey;
        private String mobile;
        private String loginName;
        private String email;
        /**
         * Typed Object rather than String, so it holds whatever value was set, including null;
         * check its type before casting.
         */
        private Object password;
        private int userTypeId;
        private String nickname;
        /**
         * sex is a plain int with no range check; unset it reads 0.
         */
        private int sex;
        /**
         * birth and createDate are longs whose unit this class does not fix; both read 0 when
         * never set.
         */
        private long birth;
        private String head;
        private long createDate;

        public void setId(int id) {
            this.id = id;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public void setUserTypeId(int userTypeId) {
            this.userTypeId = userTypeId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setBirth(long birth) {
            this.birth = birth;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getId() {
            return id;
        }

        public String getUserKey() {
            return userKey;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getEmail() {
            return email;
        }

        public Object getPassword() {
            return password;
        }

        public int getUserTypeId() {
            return userTypeId;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public long getBirth() {
            return birth;
        }

        public String getHead() {
            return head;
        }

        public long getCreateDate() {
            return createDate;
        }
    }
}
