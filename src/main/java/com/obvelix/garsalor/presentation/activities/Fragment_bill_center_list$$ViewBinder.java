/*
 * Generated ButterKnife binder that fills the four view fields of Fragment_bill_center_list from
 * an inflated layout and clears them again. bind() looks each view up by its id and casts it to
 * the field's type, and unbind() sets the same four fields back to null.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class Fragment_bill_center_list$$ViewBinder<T extends Fragment_bill_center_list>
    implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field if the id is missing from the
        // layout, so bind() never leaves a field null.
        target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"),
            R.id.rv, "field 'rv'");
        target.refresh = finder.castView(
            (View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh,
            "field 'refresh'");
        target.tvBillNoInfo = finder.castView(
            (View) finder.findRequiredView(source, R.id.tv_bill_no_info, "field 'tvBillNoInfo'"),
            R.id.tv_bill_no_info, "field 'tvBillNoInfo'");
        target.ivBillNoInfo = finder.castView(
            (View) finder.findRequiredView(source, R.id.iv_bill_no_info, "field 'ivBillNoInfo'"),
            R.id.iv_bill_no_info, "field 'ivBillNoInfo'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after ButterKnife.unbind drops the fragment's references to the
        // destroyed views, so later code must not touch them.
        target.rv = null;
        target.refresh = null;
        target.tvBillNoInfo = null;
        target.ivBillNoInfo = null;
    }
}
