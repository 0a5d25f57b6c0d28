/*
 * Fills the dialog's ViewHolder with its views: bind looks up each of fifteen ids in the source
 * view, casts each view to its field's declared type and assigns it, and unbind sets the same
 * fifteen fields back to null. The ViewHolder constructor in ModelChooseDialog reaches bind
 * through ButterKnife.bind, and bindData can use the fields only after that.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obvelix.garsalor.R;

public class ModelChooseDialog$ViewHolder$$ViewBinder<T extends ModelChooseDialog.ViewHolder>
		implements ViewBinder<T> {
	/**
	 * Each lookup uses findRequiredView, so a missing id stops binding with an error that names
	 * the field from the description string. castView then gives the view the field's type, such
	 * as ImageView, Button or NumberSetterView.
	 */
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_model_close, "field 'ivModelClose'");
		target.ivModelClose = finder.castView(view, R.id.iv_model_close, "field 'ivModelClose'");
		view = finder.findRequiredView(source, R.id.iv_model_pic, "field 'ivModelPic'");
		target.ivModelPic = finder.castView(view, R.id.iv_model_pic, "field 'ivModelPic'");
		view = finder.findRequiredView(source, R.id.tv_model_name, "field 'tvModelName'");
		target.tvModelName = finder.castView(view, R.id.tv_model_name, "field 'tvModelName'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
		view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
		target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
		view = finder.findRequiredView(source, R.id.ll, "field 'll'");
		target.ll = finder.castView(view, R.id.ll, "field 'll'");
		view = finder.findRequiredView(source, R.id.btn_add_to_cart, "field 'btnAddToCart'");
		target.btnAddToCart = finder.castView(view, R.id.btn_add_to_cart, "field 'btnAddToCart'");
		view = finder.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow'");
		target.btnBuyNow = finder.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'");
		view = finder.findRequiredView(source, R.id.ll_sure, "field 'llSure'");
		target.llSure = finder.castView(view, R.id.ll_sure, "field 'llSure'");
		view = finder.findRequiredView(source, R.id.sure, "field 'sure'");
		target.sure = finder.castView(view, R.id.sure, "field 'sure'");
		view = finder.findRequiredView(source, R.id.ll_sure_one_btn, "field 'llSureOneBtn'");
		target.llSureOneBtn = finder.castView(view, R.id.ll_sure_one_btn, "field 'llSureOneBtn'");
		view = finder.findRequiredView(source, R.id.rv_flow, "field 'rvFlow'");
		target.rvFlow = finder.castView(view, R.id.rv_flow, "field 'rvFlow'");
		view = finder.findRequiredView(source, R.id.num_setter, "field 'numSetter'");
		target.numSetter = finder.castView(view, R.id.num_setter, "field 'numSetter'");
		view = finder.findRequiredView(source, R.id.ll_model_main, "field 'llModelMain'");
		target.llModelMain = finder.castView(view, R.id.ll_model_main, "field 'llModelMain'");
		view = finder.findRequiredView(source, R.id.rl_model_pic, "field 'rlModelPic'");
		target.rlModelPic = finder.castView(view, R.id.rl_model_pic, "field 'rlModelPic'");
	}

	/**
	 * Clearing every field drops the holder's references to the dialog's view tree. Any use of
	 * these fields after unbind sees null.
	 */
	@Override
	public void unbind(final T target) {
		target.ivModelClose = null;
		target.ivModelPic = null;
		target.tvModelName = null;
		target.tvPrice = null;
		target.tvOldPrice = null;
		target.ll = null;
		target.btnAddToCart = null;
		target.btnBuyNow = null;
		target.llSure = null;
		target.sure = null;
		target.llSureOneBtn = null;
		target.rvFlow = null;
		target.numSetter = null;
		target.llModelMain = null;
		target.rlModelPic = null;
	}
}
