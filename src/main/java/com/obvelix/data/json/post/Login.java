/*
 * Request body with the mobile number and password used to log in.
 */
package com.obvelix.data.json.post;

public class Login {
    final String mobile;
    final String password;
    public Login(String mobile, String password){
        this.mobile = mobile;
        this.password = password;
    }
}
