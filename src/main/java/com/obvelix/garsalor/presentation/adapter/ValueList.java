package com.obvelix.garsalor.presentation.adapter;

import java.util.List;

/**
 * Pairs a list of items with one value; the items are the children and the entry starts collapsed.
 */
public class ValueList<T, C> implements com.bignerdranch.expandablerecyclerview.Model.ParentListItem {
    List<C> items;
    T value;

    @Override
    public List<?> getChildItemList() {
        return items;
    }

    @Override
    public boolean isInitiallyExpanded() {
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
