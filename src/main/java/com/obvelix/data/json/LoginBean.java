package com.obvelix.data.json;

/**
 * Reply to the password login: models is the logged-in user's record (the same fields as
 * ThirdLoginPreAuthBean.ModelsEntity). birth is in milliseconds.
 */
public class LoginBean extends CommonBean {

    private ModelsEntity models;

    public void setModels(ModelsEntity models) {
        this.models = models;
    }

    public ModelsEntity getModels() {
        return models;
    }

    public static class ModelsEntity {

        private int id;
        private String userKey;
        private String mobile;
        private String loginName;
        private String email;
        private int userTypeId;
        private String nickname;
        private int sex;
        private long birth;
        private String head;
        private long createDate;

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
