/*
 * Replacement for zhy flowlayout (1.0 API): the data behind a TagFlowLayout. getView makes the
 * view for one tag; setSelectedList marks tags selected beforehand and redraws the layout.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> datas;

    private final Set<Integer> preCheckedList = new HashSet<>();

    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... positions) {
        preCheckedList.clear();
        for (int position : positions) {
            preCheckedList.add(position);
        }
        notifyDataChanged();
    }

    /** Rebuilds the tags of the layout showing this adapter. */
    private void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
