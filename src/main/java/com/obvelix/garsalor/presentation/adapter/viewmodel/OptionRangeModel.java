/*
 * Read-only holder for an option range, with no setters: two integer-keyed maps for quantities and
 * labels, plus a minimum and a maximum value.
 */
package com.obvelix.garsalor.presentation.adapter.viewmodel;

import java.util.Map;

public class OptionRangeModel {
    private Map<Integer, Integer> quantities;
    private Map<Integer, String> labels;
    private int minValue;
    private int maxValue;

    public Map<Integer, String> getLabels() {
        return labels;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public Map<Integer, Integer> getQuantities() {
        return quantities;
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * The maps are stored as passed and are not copied, so the caller's later edits show through
     * the getters. Min and max are not checked against each other.
     */
    public OptionRangeModel(Map<Integer, Integer> quantityMap, Map<Integer, String> itemMap, int minValue, int maxValue) {
        this.quantities = quantityMap;
        this.labels = itemMap;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
