/*
 * Generated ButterKnife binder for Fragment_chandou that looks up the list, the swipe layout and
 * the floating button by id, casts them and assigns them. unbind() nulls all three fields.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class Fragment_chandou$$ViewBinder<T extends Fragment_chandou> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
        // The refresh field is bound to the swipe_refresh_layout id, not to an id named after the
        // field.
        target.refresh = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refresh'"), R.id.swipe_refresh_layout, "field 'refresh'");
        target.fab = finder.castView((View) finder.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, any callback still pending that uses these fields sees null, which is
        // why the fragment checks refresh before using it.
        target.rv = null;
        target.refresh = null;
        target.fab = null;
    }
}
