/*
 * Finds the row's type label and tag flow layout in the source view by id and stores them in a
 * FlowAdapter row holder; unbind clears both fields.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obvelix.garsalor.R;

public class ModelChooseDialog$FlowAdapter$ViewHolder$$ViewBinder<T extends ModelChooseDialog.FlowAdapter.ViewHolder>
		implements ViewBinder<T> {
	/**
	 * Both lookups are required, so a row layout lacking either id fails binding instead of
	 * leaving a null field.
	 */
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_model_type, "field 'tvModelType'");
		target.tvModelType = finder.castView(view, R.id.tv_model_type, "field 'tvModelType'");
		view = finder.findRequiredView(source, R.id.flow_line_one, "field 'flowLineOne'");
		target.flowLineOne = finder.castView(view, R.id.flow_line_one, "field 'flowLineOne'");
	}

	@Override
	public void unbind(final T target) {
		target.tvModelType = null;
		target.flowLineOne = null;
	}
}
