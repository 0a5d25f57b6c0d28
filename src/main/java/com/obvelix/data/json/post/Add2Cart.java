/*
 * Request body for adding a product to the cart: user, product, specification and videosMallsId
 * identifiers plus a quantity in numbers, all ints set once by the constructor.
 */
package com.obvelix.data.json.post;

public class Add2Cart {
    int userBusinessId;
    int productId;
    int specificationId;
    int videosMallsId;
    int numbers;

    public Add2Cart(int userBusinessId, int productId, int specificationId, int videosMallsId, int numbers) {
        this.userBusinessId = userBusinessId;
        this.productId = productId;
        this.specificationId = specificationId;
        this.videosMallsId = videosMallsId;
        this.numbers = numbers;
    }
}
