/*
 * Holder for one product spec: code, name, unit, an int count and a list of tag strings, set once
 * in the constructor and exposed only through getters.
 */
package com.obvelix.garsalor.presentation.adapter.viewmodel;

import java.util.List;

public class ProductSpecModel {
    private String code;
    private String name;
    private String unit;
    private int count;
    private List<String> tags;

    public int getCount() {
        return count;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * The tag list is stored by reference, so the caller's later edits are visible through
     * getTags.
     */
    public ProductSpecModel(String code, String name, String unit, int count, List<String> tags) {
        this.code = code;
        this.name = name;
        this.unit = unit;
        this.count = count;
        this.tags = tags;
    }
}
