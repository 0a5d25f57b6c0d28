/*
 * Replacement for zhy flowlayout (1.0 API): a FlowLayout showing a TagAdapter's tags. A tap
 * selects or deselects a tag and reports the selected positions to the OnSelectListener. The
 * attribute max_select caps the selection: 1 makes a tap move the single selection, n > 1 refuses
 * taps beyond n selected, -1 (the default) leaves it open.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> tagAdapter;

    private int maxSelect;

    /**
     * The selection lives only in this field, so it is lost when the view is recreated; the
     * library saves the selected positions in onSaveInstanceState and restores them.
     */
    private final Set<Integer> selected = new HashSet<>();

    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSelect = readMaxSelect(context, attrs);
    }

    /** Reads max_select; the attribute is the app's own resource (res/values/attrs_sdk.xml). */
    private static int readMaxSelect(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("max_select", "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return -1;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int value = a.getInt(0, -1);
        a.recycle();
        return value;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        tagAdapter = adapter;
        adapter.setOnDataChanged(this::showTags);
        showTags();
    }

    @SuppressWarnings("unchecked")
    private void showTags() {
        removeAllViews();
        selected.clear();
        TagAdapter<Object> adapter = (TagAdapter<Object>) tagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView holder = new TagView(getContext());
            holder.setLayoutParams(tag.getLayoutParams() != null
                    ? tag.getLayoutParams() : generateDefaultLayoutParams());
            tag.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tag.setDuplicateParentStateEnabled(true);
            holder.addView(tag);
            if (preChecked.contains(i)) {
                holder.setChecked(true);
                selected.add(i);
            }
            final int position = i;
            holder.setOnClickListener(v -> onTagClick((TagView) v, position));
            addView(holder);
        }
    }

    private void onTagClick(TagView tag, int position) {
        if (tag.isChecked()) {
            tag.setChecked(false);
            selected.remove(position);
        } else if (maxSelect == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selected.clear();
            tag.setChecked(true);
            selected.add(position);
        } else if (maxSelect > 0 && selected.size() >= maxSelect) {
            return;
        } else {
            tag.setChecked(true);
            selected.add(position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
