/*
 * Binds the views of an Activity_detail layout to the fields of that activity. bind looks up each
 * required view id in the source and casts it to the field's declared type. unbind sets the same
 * 18 fields back to null. bind must run after the target's layout has been inflated, because
 * ButterKnife's required lookup fails when an id is absent.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

// Generated code from Butter Knife. Do not modify!
public class Activity_detail$$ViewBinder<T extends Activity_detail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a view by id and casts it to the type of the field it is stored in.
   * The quoted description only appears in the error ButterKnife reports when the id is missing or
   * the cast fails, so it should keep naming the matching field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is stored in its field before the next
    // search starts.
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg_video, "field 'ivBgVideo'");
    target.ivBgVideo = finder.castView(view, R.id.iv_bg_video, "field 'ivBgVideo'");
    view = finder.findRequiredView(source, R.id.iv_collapse_play, "field 'ivCollapsePlay'");
    target.ivCollapsePlay = finder.castView(view, R.id.iv_collapse_play, "field 'ivCollapsePlay'");
    view = finder.findRequiredView(source, R.id.tv_play, "field 'tvPlay'");
    target.tvPlay = finder.castView(view, R.id.tv_play, "field 'tvPlay'");
    view = finder.findRequiredView(source, R.id.rl_collapse, "field 'rlCollapse'");
    target.rlCollapse = finder.castView(view, R.id.rl_collapse, "field 'rlCollapse'");
    view = finder.findRequiredView(source, R.id.tb_collapse, "field 'tbCollapse'");
    target.tbCollapse = finder.castView(view, R.id.tb_collapse, "field 'tbCollapse'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar_layout, "field 'appbarLayout'");
    target.appbarLayout = finder.castView(view, R.id.appbar_layout, "field 'appbarLayout'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tb, "field 'tb'");
    target.tb = finder.castView(view, R.id.tb, "field 'tb'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum'");
    target.tvThumbNum = finder.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'");
    view = finder.findRequiredView(source, R.id.iv_thumb, "field 'ivThumb'");
    target.ivThumb = finder.castView(view, R.id.iv_thumb, "field 'ivThumb'");
    view = finder.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum'");
    target.tvLikeNum = finder.castView(view, R.id.tv_like_num, "field 'tvLikeNum'");
    view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.ivLike = finder.castView(view, R.id.iv_like, "field 'ivLike'");
    view = finder.findRequiredView(source, R.id.tv_share_num, "field 'tvShareNum'");
    target.tvShareNum = finder.castView(view, R.id.tv_share_num, "field 'tvShareNum'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.rl_btn_social, "field 'rlBtnSocial'");
    // rlBtnSocial is the container that Activity_detail hides in fullscreen, so it is bound like
    // the others even though no click is attached here.
    target.rlBtnSocial = finder.castView(view, R.id.rl_btn_social, "field 'rlBtnSocial'");
  }

  /**
   * Clears exactly the fields that bind assigned. A field added to or removed from one method must
   * change in the other too, or a stale view reference stays on the target.
   */
  @Override
  public void unbind(T target) {
    target.ivBgVideo = null;
    target.ivCollapsePlay = null;
    target.tvPlay = null;
    target.rlCollapse = null;
    target.tbCollapse = null;
    target.collapsingToolbar = null;
    target.appbarLayout = null;
    target.fab = null;
    target.vp = null;
    target.tb = null;
    target.ivBack = null;
    target.tvThumbNum = null;
    target.ivThumb = null;
    target.tvLikeNum = null;
    target.ivLike = null;
    target.tvShareNum = null;
    target.ivShare = null;
    target.rlBtnSocial = null;
  }
}
