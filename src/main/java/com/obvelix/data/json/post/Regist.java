/*
 * Request body for registration with a mobile number, password and userTypeId, all final strings.
 */
package com.obvelix.data.json.post;

public class Regist {
    final String mobile;
    final String password;
    final String userTypeId;
    public Regist(String mobile, String password, String userTypeId){
        this.mobile = mobile;
        this.password = password;
        this.userTypeId = userTypeId;
    }
}
