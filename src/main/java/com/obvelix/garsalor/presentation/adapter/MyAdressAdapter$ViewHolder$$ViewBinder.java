/*
 * Connects the address row's ViewHolder fields to the views in its item layout. bind looks up each
 * required view by its ID inside the source, casts it to the field's declared type and stores it.
 * unbind clears the same six fields.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class MyAdressAdapter$ViewHolder$$ViewBinder<T extends MyAdressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this ID, and the quoted field name
    // goes into that error message.
    view = finder.findRequiredView(source, R.id.tv_address_name, "field 'tvAddressName'");
    // castView hands the view back as the field's type, so a view of another class under this ID
    // fails here rather than later.
    target.tvAddressName = finder.castView(view, R.id.tv_address_name, "field 'tvAddressName'");
    view = finder.findRequiredView(source, R.id.tv_address_num, "field 'tvAddressNum'");
    target.tvAddressNum = finder.castView(view, R.id.tv_address_num, "field 'tvAddressNum'");
    view = finder.findRequiredView(source, R.id.rl_line1, "field 'rlLine1'");
    target.rlLine1 = finder.castView(view, R.id.rl_line1, "field 'rlLine1'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_address_icon, "field 'ivAddressIcon'");
    target.ivAddressIcon = finder.castView(view, R.id.iv_address_icon, "field 'ivAddressIcon'");
    view = finder.findRequiredView(source, R.id.ll_adress_item, "field 'llAdressItem'");
    target.llAdressItem = finder.castView(view, R.id.ll_adress_item, "field 'llAdressItem'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views once it is unbound.
    target.tvAddressName = null;
    target.tvAddressNum = null;
    target.rlLine1 = null;
    target.tvAddress = null;
    target.ivAddressIcon = null;
    target.llAdressItem = null;
  }
}
