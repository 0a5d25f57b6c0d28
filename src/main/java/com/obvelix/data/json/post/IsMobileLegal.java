/*
 * Request body holding a single mobile number string.
 */
package com.obvelix.data.json.post;

public class IsMobileLegal {
    final String mobile;
    public IsMobileLegal(String mobile){
        this.mobile = mobile;
    }
}
