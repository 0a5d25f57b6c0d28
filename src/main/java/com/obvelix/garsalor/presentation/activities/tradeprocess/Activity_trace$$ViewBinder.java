/*
 * Connects each widget field of an Activity_trace to its view in the layout, and later lets go of
 * them. bind looks up thirteen views by id through the ButterKnife finder and stores each one,
 * cast to the field's type, in the target. unbind sets the same thirteen fields back to null. Both
 * methods must stay in step with the @Bind fields of Activity_trace, because a field with no
 * matching line here is never assigned by this binder.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * The type parameter T lets the same binder fill subclasses of Activity_trace, since it writes the
 * package-visible fields directly.
 */
public class Activity_trace$$ViewBinder<T extends Activity_trace> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches, such as the activity itself. The local view holds
     * each lookup result until its cast.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the given field description when the id is
        // absent, so a layout missing any of these ids stops binding at that line.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        // castView converts the view to the field's declared type, ImageView here. The id and
        // description are passed again so its error message can name them on a type mismatch.
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.iv_toolbar_action, "field 'ivToolbarAction'");
        target.ivToolbarAction = finder.castView(view, R.id.iv_toolbar_action, "field 'ivToolbarAction'");
        view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        view = finder.findRequiredView(source, R.id.tv_toolbar_action, "field 'tvToolbarAction'");
        target.tvToolbarAction = finder.castView(view, R.id.tv_toolbar_action, "field 'tvToolbarAction'");
        view = finder.findRequiredView(source, R.id.rl_actionbar, "field 'rlActionbar'");
        target.rlActionbar = finder.castView(view, R.id.rl_actionbar, "field 'rlActionbar'");
        view = finder.findRequiredView(source, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
        target.rlMyActionbar = finder.castView(view, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
        view = finder.findRequiredView(source, R.id.iv_product_icon, "field 'ivProductIcon'");
        target.ivProductIcon = finder.castView(view, R.id.iv_product_icon, "field 'ivProductIcon'");
        view = finder.findRequiredView(source, R.id.my_bill_trace_status, "field 'myBillTraceStatus'");
        target.myBillTraceStatus = finder.castView(view, R.id.my_bill_trace_status, "field 'myBillTraceStatus'");
        view = finder.findRequiredView(source, R.id.my_bill_trace_provide, "field 'myBillTraceProvide'");
        target.myBillTraceProvide = finder.castView(view, R.id.my_bill_trace_provide, "field 'myBillTraceProvide'");
        view = finder.findRequiredView(source, R.id.my_bill_trace_num, "field 'myBillTraceNum'");
        target.myBillTraceNum = finder.castView(view, R.id.my_bill_trace_num, "field 'myBillTraceNum'");
        view = finder.findRequiredView(source, R.id.ll_middle, "field 'llMiddle'");
        target.llMiddle = finder.castView(view, R.id.ll_middle, "field 'llMiddle'");
        view = finder.findRequiredView(source, R.id.rl_product_trace, "field 'rlProductTrace'");
        target.rlProductTrace = finder.castView(view, R.id.rl_product_trace, "field 'rlProductTrace'");
        // rv is the list that Activity_trace later fills with courier trace entries in
        // showCourier.
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    }

    /**
     * Clears each field set in bind, so the activity keeps no references to its released views.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.ivToolbarAction = null;
        target.tvToolbarTitle = null;
        target.tvToolbarAction = null;
        target.rlActionbar = null;
        target.rlMyActionbar = null;
        target.ivProductIcon = null;
        target.myBillTraceStatus = null;
        target.myBillTraceProvide = null;
        target.myBillTraceNum = null;
        target.llMiddle = null;
        target.rlProductTrace = null;
        target.rv = null;
    }
}
