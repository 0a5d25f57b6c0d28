/*
 * Request body describing the device: system type, brand and system version strings, all set once
 * in the constructor.
 */
package com.obvelix.data.json.post;

public class Update {

    /**
     * sysType : string
     * brand : string
     * sysVersions : string
     */

    private String sysType;
    private String brand;
    private String sysVersions;

    public Update(String sysType, String brand, String sysVersions) {
        this.sysType = sysType;
        this.brand = brand;
        this.sysVersions = sysVersions;
    }



}
