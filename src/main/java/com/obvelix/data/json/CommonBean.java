package com.obvelix.data.json;

/**
 * The reply envelope every endpoint except the home list uses: code equals the app string
 * code_suc on success, message carries the server's text. The other beans extend it and add
 * their models.
 */
public class CommonBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
