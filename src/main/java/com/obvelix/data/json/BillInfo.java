/*
 * Holds an order code and price as strings, fixed at construction since no setters exist.
 */
package com.obvelix.data.json;

public class BillInfo {
    private String orderCode;
    private String price;

    public String getOrderCode() {
        return orderCode;
    }

    public String getPrice() {
        return price;
    }

    public BillInfo(String orderCode, String price) {

        this.orderCode = orderCode;
        this.price = price;
    }

    @Override
    public String toString() {
        // Produces, for example, {orderCode='7', price='1.5'}; a null field prints as null.
        return "{" +
                "orderCode='" + orderCode + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
