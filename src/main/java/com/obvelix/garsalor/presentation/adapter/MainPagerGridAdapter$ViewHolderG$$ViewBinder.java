/*
 * Wires the sixteen views of one grid row into a ViewHolderG by resource id and releases them
 * again in unbind. The row holds four card slots, and each slot has an image, a title, a price and
 * the CardView around them, bound slot by slot in that order.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MainPagerGridAdapter$ViewHolderG$$ViewBinder<T extends MainPagerGridAdapter.ViewHolderG> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error naming the quoted field when the layout lacks the id, and
    // castView does the same when the view is not of the field's type. The inflated row layout
    // must therefore hold all sixteen ids with matching view types.
    view = finder.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1'");
    target.ivPic1 = finder.castView(view, R.id.iv_pic1, "field 'ivPic1'");
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tv_price1, "field 'tvPrice1'");
    view = finder.findRequiredView(source, R.id.card1, "field 'card1'");
    // The cards are cast to CardView because ViewHolderG switches their visibility to show only as
    // many slots as the row has entries.
    target.card1 = finder.castView(view, R.id.card1, "field 'card1'");
    view = finder.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2'");
    target.ivPic2 = finder.castView(view, R.id.iv_pic2, "field 'ivPic2'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tv_price2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.card2, "field 'card2'");
    target.card2 = finder.castView(view, R.id.card2, "field 'card2'");
    view = finder.findRequiredView(source, R.id.iv_pic3, "field 'ivPic3'");
    target.ivPic3 = finder.castView(view, R.id.iv_pic3, "field 'ivPic3'");
    view = finder.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3'");
    target.tvTitle3 = finder.castView(view, R.id.tv_title3, "field 'tvTitle3'");
    view = finder.findRequiredView(source, R.id.tv_price3, "field 'tvPrice3'");
    target.tvPrice3 = finder.castView(view, R.id.tv_price3, "field 'tvPrice3'");
    view = finder.findRequiredView(source, R.id.card3, "field 'card3'");
    target.card3 = finder.castView(view, R.id.card3, "field 'card3'");
    // The fourth slot is bound last; a failed lookup stops bind at that point, so the fields after
    // it stay unset.
    view = finder.findRequiredView(source, R.id.iv_pic4, "field 'ivPic4'");
    target.ivPic4 = finder.castView(view, R.id.iv_pic4, "field 'ivPic4'");
    view = finder.findRequiredView(source, R.id.tv_title4, "field 'tvTitle4'");
    target.tvTitle4 = finder.castView(view, R.id.tv_title4, "field 'tvTitle4'");
    view = finder.findRequiredView(source, R.id.tv_price4, "field 'tvPrice4'");
    target.tvPrice4 = finder.castView(view, R.id.tv_price4, "field 'tvPrice4'");
    view = finder.findRequiredView(source, R.id.card4, "field 'card4'");
    target.card4 = finder.castView(view, R.id.card4, "field 'card4'");
  }

  /**
   * Nulls all sixteen fields in the same order as bind, so afterwards the holder keeps no
   * reference to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivPic1 = null;
    target.tvTitle1 = null;
    target.tvPrice1 = null;
    target.card1 = null;
    target.ivPic2 = null;
    target.tvTitle2 = null;
    target.tvPrice2 = null;
    target.card2 = null;
    target.ivPic3 = null;
    target.tvTitle3 = null;
    target.tvPrice3 = null;
    target.card3 = null;
    target.ivPic4 = null;
    target.tvTitle4 = null;
    target.tvPrice4 = null;
    target.card4 = null;
  }
}
