/*
 * Request body with a userId and an id; the field order differs from the sample but the JSON keys
 * are the same.
 */
package com.obvelix.data.json.post;

public class SetDefaultAddress {

    /**
     * id : 1
     * userId : 1
     */

    private int userId;
    private int id;



    public SetDefaultAddress(int userId, int id) {
        this.userId = userId;
        this.id = id;
    }
}
