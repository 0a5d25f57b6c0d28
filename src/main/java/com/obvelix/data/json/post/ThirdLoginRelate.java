/*
 * Request body for linking a third-party login to an account: the loginType, openid and uid of the
 * external login, plus mobile, password, nickname and head for the profile. The mobile field is
 * not in the sample above but is set and serialized like the others.
 */
package com.obvelix.data.json.post;

public class ThirdLoginRelate {

    /**
     * loginType : 1
     * openid : 1
     * uid : 1
     * password : abc
     * nickname : nickname
     * head : head
     */
    private String loginType;
    private String openid;
    private String uid;
    private String mobile;
    private String password;
    private String nickname;
    private String head;

    public ThirdLoginRelate(String loginType, String openid, String uid, String mobile, String password, String nickname, String head) {
        this.loginType = loginType;
        this.openid = openid;
        this.uid = uid;
        this.mobile = mobile;
        this.password = password;
        this.nickname = nickname;
        this.head = head;
    }

}
