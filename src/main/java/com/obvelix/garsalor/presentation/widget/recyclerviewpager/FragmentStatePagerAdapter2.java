/*
 * A RecyclerView adapter whose rows each hold one fragment. onCreateViewHolder makes an empty
 * FrameLayout with a generated id to be that fragment's container, and binding does nothing;
 * fragments come and go with the row's window attachment. On attach, the subclass's getItem builds
 * the fragment for the position, given any state saved for it, and it replaces the container's
 * content. On detach, its instance state is stored in states by position, it is removed and
 * destroyItem is told; the holder's attachedPosition carries the position from attach to detach.
 */
package com.obvelix.garsalor.presentation.widget.recyclerviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 以Fragment为页的RecyclerView适配器: each row is a container with an id of its own; the page's
 * fragment is put in when the row is attached and taken out, its state saved per position, when
 * the row is detached. getItem gets that saved state back.
 */
public abstract class FragmentStatePagerAdapter2 extends RecyclerView.Adapter<FragmentStatePagerAdapter2.FragmentViewHolder> {

    private final FragmentManager fragmentManager;
    /**
     * Saved states keyed by adapter position; entries are overwritten but not removed, so coming
     * back to a position restores its last saved state.
     */
    private final SparseArray<Fragment.SavedState> states = new SparseArray<>();

    public FragmentStatePagerAdapter2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position, Fragment.SavedState savedState);

    public abstract void destroyItem(int position, Fragment fragment);

    @Override
    public FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        // A distinct id per container lets replace and findFragmentById target this row alone.
        container.setId(View.generateViewId());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(container);
    }

    @Override
    public void onBindViewHolder(FragmentViewHolder holder, int position) {
    }

    @Override
    public void onViewAttachedToWindow(FragmentViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // NO_POSITION here means the row is pending removal, so no fragment is attached.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Stored because the adapter position may no longer be valid by the time the row detaches.
        holder.attachedPosition = position;
        // states.get gives null for a position that has never been detached.
        Fragment fragment = getItem(position, states.get(position));
        if (fragment != null) {
            fragmentManager.beginTransaction()
                    .replace(holder.itemView.getId(), fragment, tag(position))
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onViewDetachedFromWindow(FragmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = holder.attachedPosition;
        // Null when getItem returned no fragment or the attach was skipped, and then nothing is
        // saved.
        Fragment fragment = fragmentManager.findFragmentById(holder.itemView.getId());
        if (fragment == null) {
            return;
        }
        // State is taken while the fragment is still added, since saveFragmentInstanceState works
        // on an added fragment.
        states.put(position, fragmentManager.saveFragmentInstanceState(fragment));
        fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        destroyItem(position, fragment);
    }

    private String tag(int position) {
        // The tag pairs the concrete adapter class name with the position, for example
        // "…MyAdapter:3".
        return getClass().getName() + ":" + position;
    }

    public static class FragmentViewHolder extends RecyclerView.ViewHolder {
        int attachedPosition = RecyclerView.NO_POSITION;

        FragmentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
