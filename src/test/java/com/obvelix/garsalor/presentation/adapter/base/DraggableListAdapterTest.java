package com.obvelix.garsalor.presentation.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list base of the app's adapters: lookup by position, moves and swipes on the caller's list, row taps. */
@RunWith(RobolectricTestRunner.class)
public class DraggableListAdapterTest {

    private final List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
    private final DraggableListAdapter<String, RecyclerView.ViewHolder> adapter =
            new DraggableListAdapter<String, RecyclerView.ViewHolder>(list) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
                }
            };

    @Test
    public void moveAndSwipeChangeTheCallersListAndGetItemIsNullOutsideIt() {
        adapter.onItemMove(0, 2);
        assertEquals(Arrays.asList("b", "c", "a"), list);
        adapter.onItemSwiped(1);
        assertEquals(Arrays.asList("b", "a"), list);
        assertEquals("a", adapter.getItem(1));
        assertNull(adapter.getItem(2));
        assertNull(adapter.getItem(-1));
    }

    @Test
    public void tapOnABoundRowReportsItsPositionAndHolder() {
        Object[] clicked = new Object[2];
        adapter.setItemClickListener((view, position, holder) -> {
            clicked[0] = position;
            clicked[1] = holder;
        });
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new RecyclerView(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 1);
        holder.itemView.performClick();
        assertEquals(1, clicked[0]);
        assertSame(holder, clicked[1]);
    }
}
