/*
 * Request body setting the quantity numbers for the cart entry with the given id.
 */
package com.obvelix.data.json.post;

public class UpdateCart {

    /**
     * numbers : 1
     * id : 1
     */

    private int numbers;
    private int id;

    public UpdateCart(int numbers, int id) {
        this.numbers = numbers;
        this.id = id;
    }
}
