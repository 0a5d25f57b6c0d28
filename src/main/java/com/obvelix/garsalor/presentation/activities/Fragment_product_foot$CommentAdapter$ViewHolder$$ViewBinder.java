/*
 * Fills the four views of a comment row holder. bind finds each required view by id in the row and
 * casts it to the holder's field type, such as the project's ProperRatingBar for ratingBar. unbind
 * sets the same four fields back to null. The holder's constructor runs bind, so the fields are
 * ready before the adapter writes a comment into them.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.widget.ratingbar.ProperRatingBar;

// Generated code from Butter Knife. Do not modify!
public class Fragment_product_foot$CommentAdapter$ViewHolder$$ViewBinder<T extends Fragment_product_foot.CommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
    target.ratingBar = finder.castView(finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'"), R.id.ratingBar, "field 'ratingBar'");
    target.tvComment = finder.castView(finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'"), R.id.tv_comment, "field 'tvComment'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
  }

  @Override public void unbind(T target) {
    target.tvUserName = null;
    target.ratingBar = null;
    target.tvComment = null;
    target.tvDate = null;
  }
}
