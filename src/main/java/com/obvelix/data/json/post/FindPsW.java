/*
 * Request body carrying a mobile number and a password, both final strings.
 */
package com.obvelix.data.json.post;

public class FindPsW {
    final String mobile;
    final String password;
    public FindPsW(String mobile,String password){
        this.mobile = mobile;
        this.password = password;
    }
}
