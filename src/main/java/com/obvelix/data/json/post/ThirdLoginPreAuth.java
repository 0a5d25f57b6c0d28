/*
 * Request body with a loginType and the openid and uid strings of a third-party login.
 */
package com.obvelix.data.json.post;

public class ThirdLoginPreAuth {
    private String loginType;
    private String openid;
    private String uid;

    public ThirdLoginPreAuth(String loginType, String openid, String uid) {
        this.loginType = loginType;
        this.openid = openid;
        this.uid = uid;
    }

}
