/*
 * Request body describing a new delivery address for a user: numeric province, city and district
 * ids, the address text, and the consignee's name and phone number.
 */
package com.obvelix.data.json.post;

public class AddAddress {
    private int userId;
    private int provinceId;
    private int cityId;
    private int districtId;
    private String address;
    private String consignee;
    /**
     * Spelled consigneeMoblie, and Gson writes this name as the JSON key.
     */
    private String consigneeMoblie;

    public AddAddress(int userId, int provinceId, int cityId, int districtId, String address, String consignee, String consigneeMoblie) {


        this.userId = userId;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        this.address = address;
        this.consignee = consignee;

        this.consigneeMoblie = consigneeMoblie;
    }
}
