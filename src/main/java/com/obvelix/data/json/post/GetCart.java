/*
 * Request body asking for one user's cart, identified by an int user id.
 */
package com.obvelix.data.json.post;

public class GetCart {
    int userId;
    public GetCart(int userId){
        this.userId = userId;
    }
}
