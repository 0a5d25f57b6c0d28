package com.obvelix.garsalor.presentation.adapter;

import java.util.List;

/**
 * Pairs a list of items with one value; a() returns the items and b() always returns false.
 */
public class ValueList<T, C> implements com.a.a.b.a_2 {
    List<C> items;
    T value;

    @Override
    public List<?> a() {
        return items;
    }

    @Override
    public boolean b() {
        return false;
    }

    public T getValue() {
        return value;
    }

    public ValueList(List<C> items, T value) {
        this.items = items;
        this.value = value;
    }
}
