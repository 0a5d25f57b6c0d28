/*
 * Fills the view fields of an Activity_person_center from its inflated layout and clears them
 * again. bind looks up each of the 21 ids through the given Finder, checks the view's type and
 * assigns it to the matching field of the target, in the order the fields are declared. unbind
 * sets the same 21 fields back to null. ButterKnife.bind(this) in the activity's onCreate reaches
 * this binder, so bind may only run after setContentView has inflated the layout.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.widget.CircleImageView;

/**
 * The type bound T lets the same binder serve Activity_person_center and any subclass, since it
 * only touches fields declared there.
 */
public class Activity_person_center$$ViewBinder<T extends Activity_person_center> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each id is required: findRequiredView throws when the source holds no view with that id, and
	 * the quoted text such as field 'ivHead' names the field in the error, so removing an id from
	 * the layout breaks binding at startup rather than leaving a null field.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup; each view is needed only until castView hands it
		// to its field.
		View view;
		view = (View) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
		// castView fails when the view is not of the field's type, so changing this layout view
		// from CircleImageView to a plain ImageView must be matched in the activity's field.
		target.ivHead = (CircleImageView) finder.castView(view, R.id.iv_head, "field 'ivHead'");
		view = (View) finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
		target.tvNickName = (TextView) finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
		view = (View) finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
		target.rlBg = (RelativeLayout) finder.castView(view, R.id.rl_bg, "field 'rlBg'");
		view = (View) finder.findRequiredView(source, R.id.tb_collapse, "field 'tbCollapse'");
		target.tbCollapse = (Toolbar) finder.castView(view, R.id.tb_collapse, "field 'tbCollapse'");
		view = (View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
		target.collapsingToolbar = (CollapsingToolbarLayout) finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
		view = (View) finder.findRequiredView(source, R.id.appbar_layout, "field 'appbarLayout'");
		target.appbarLayout = (AppBarLayout) finder.castView(view, R.id.appbar_layout, "field 'appbarLayout'");
		view = (View) finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
		target.ivArrow = (ImageView) finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
		view = (View) finder.findRequiredView(source, R.id.rl_2mybill, "field 'rl2mybill'");
		target.rl2mybill = (RelativeLayout) finder.castView(view, R.id.rl_2mybill, "field 'rl2mybill'");
		view = (View) finder.findRequiredView(source, R.id.ll_unpay, "field 'llUnpay'");
		target.llUnpay = (LinearLayout) finder.castView(view, R.id.ll_unpay, "field 'llUnpay'");
		view = (View) finder.findRequiredView(source, R.id.ll_unsend, "field 'llUnsend'");
		target.llUnsend = (LinearLayout) finder.castView(view, R.id.ll_unsend, "field 'llUnsend'");
		view = (View) finder.findRequiredView(source, R.id.ll_unarrived, "field 'llUnarrived'");
		target.llUnarrived = (LinearLayout) finder.castView(view, R.id.ll_unarrived, "field 'llUnarrived'");
		view = (View) finder.findRequiredView(source, R.id.ll_uncomment, "field 'llUncomment'");
		target.llUncomment = (LinearLayout) finder.castView(view, R.id.ll_uncomment, "field 'llUncomment'");
		view = (View) finder.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
		// The cast follows the field's declared type, LinearLayout, whatever the id or field name
		// suggests; both must change together.
		target.rlContainer = (LinearLayout) finder.castView(view, R.id.rl_container, "field 'rlContainer'");
		view = (View) finder.findRequiredView(source, R.id.rl_my_collection, "field 'rlMyCollection'");
		target.rlMyCollection = (RelativeLayout) finder.castView(view, R.id.rl_my_collection, "field 'rlMyCollection'");
		view = (View) finder.findRequiredView(source, R.id.rl_address_manage, "field 'rlAddressManage'");
		target.rlAddressManage = (RelativeLayout) finder.castView(view, R.id.rl_address_manage, "field 'rlAddressManage'");
		view = (View) finder.findRequiredView(source, R.id.nested_sv, "field 'nestedSv'");
		target.nestedSv = (NestedScrollView) finder.castView(view, R.id.nested_sv, "field 'nestedSv'");
		view = (View) finder.findRequiredView(source, R.id.coor_layout, "field 'coorLayout'");
		target.coorLayout = (CoordinatorLayout) finder.castView(view, R.id.coor_layout, "field 'coorLayout'");
		view = (View) finder.findRequiredView(source, R.id.iv_unpay, "field 'ivUnpay'");
		target.ivUnpay = (ImageView) finder.castView(view, R.id.iv_unpay, "field 'ivUnpay'");
		view = (View) finder.findRequiredView(source, R.id.iv_unsend, "field 'ivUnsend'");
		target.ivUnsend = (ImageView) finder.castView(view, R.id.iv_unsend, "field 'ivUnsend'");
		view = (View) finder.findRequiredView(source, R.id.iv_unarrived, "field 'ivUnarrived'");
		target.ivUnarrived = (ImageView) finder.castView(view, R.id.iv_unarrived, "field 'ivUnarrived'");
		view = (View) finder.findRequiredView(source, R.id.iv_uncomment, "field 'ivUncomment'");
		target.ivUncomment = (ImageView) finder.castView(view, R.id.iv_uncomment, "field 'ivUncomment'");
	}

	/**
	 * Undoes bind field by field so the activity stops holding its views; code reading these
	 * fields afterwards sees null, and a field added to bind must also be cleared here.
	 */
	@Override
	public void unbind(T target) {
		target.ivHead = null;
		target.tvNickName = null;
		target.rlBg = null;
		target.tbCollapse = null;
		target.collapsingToolbar = null;
		target.appbarLayout = null;
		target.ivArrow = null;
		target.rl2mybill = null;
		target.llUnpay = null;
		target.llUnsend = null;
		target.llUnarrived = null;
		target.llUncomment = null;
		target.rlContainer = null;
		target.rlMyCollection = null;
		target.rlAddressManage = null;
		target.nestedSv = null;
		target.coorLayout = null;
		target.ivUnpay = null;
		target.ivUnsend = null;
		target.ivUnarrived = null;
		target.ivUncomment = null;
	}
}
