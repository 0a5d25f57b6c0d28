/*
 * Presenter implementing CollectContract that sends post interactions through four use cases and
 * reports outcomes to a Boolean callback or the attached BaseView. Each request configures its use
 * case with a setter and calls execute with success and error handlers built for this presenter.
 * The instance handle methods compare the returned CommonBean code with the code_suc resource, and
 * the error methods show a dialog with NetErrorHelper's message. The retry methods re-issue the
 * original request with the same arguments.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.Collect;
import com.obvelix.data.json.post.Like;
import com.obvelix.data.json.post.PlayCount;
import com.obvelix.data.json.post.ShareCount;
import com.obvelix.domain.courier.CollectPost;
import com.obvelix.domain.courier.CountPost;
import com.obvelix.domain.courier.IdPairPost;
import com.obvelix.domain.courier.LikePost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.CollectContract;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util2.NetErrorHelper;

import rx.functions.Action1;

public class PostInteractionPresenter implements CollectContract {
  private CountPost shareUseCase;
  private LikePost likeUseCase;
  private IdPairPost cancelLikeUseCase;
  private CollectPost collectUseCase;
  private BaseView view;
  private Activity activity;

  public PostInteractionPresenter(CountPost shareUseCase, LikePost likeUseCase,
      IdPairPost cancelLikeUseCase, CollectPost collectUseCase) {
    this.shareUseCase = shareUseCase;
    this.likeUseCase = likeUseCase;
    this.cancelLikeUseCase = cancelLikeUseCase;
    this.collectUseCase = collectUseCase;
  }

  @Override
  public void attachView(BaseView view) {
    // Both fields are null until this runs and every instance handle method dereferences them, so
    // attach must precede any result.
    this.view = view;
    this.activity = view.getActivity();
    view.showLoading();
  }

  @Override
  public void detachView() {
    // Cancels all four use cases; the view and activity fields stay set.
    likeUseCase.cancel();
    shareUseCase.cancel();
    cancelLikeUseCase.cancel();
    collectUseCase.cancel();
  }

  @Override public void clearCollects(int flag) {
    shareUseCase.setShareCount(new ShareCount(flag))
        .execute(CommonBeanHandler.create(this), ThrowableReporter.create(this));
  }

  @Override public void countPlay(int videoId) {
    // Sent through the same CountPost as the share count; only a failure shows up in the view.
    shareUseCase.setPlayCount(new PlayCount(videoId))
        .execute(CommonBeanHandler.create(this), ThrowableReporter.create(this));
  }

  void handleShareResult(CommonBean resultInfo) {
    // An empty or null code, or one differing from code_suc, shows the server message; a matching
    // code does nothing. The isEmpty test keeps equals off a null code.
    if (TextUtils.isEmpty(resultInfo.getCode()) || !resultInfo.getCode()
        .equals(activity.getResources().getString(R.string.code_suc))) {
      view.showMessage(resultInfo.getMessage());
    }
  }

  final void handleShareError(Throwable throwable) {
    // The cast requires an Exception; the dialog is shown with a null click listener.
    view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) throwable), null);
  }

  @Override public void checkCollect(int pId, int tId, Action1<Boolean> action) {
    shareUseCase.setCollect(new Collect(pId, tId))
        .execute(CommonBeanConsumer.create(this, action),
            IntThrowableConsumer.create(this, pId, tId, action));
  }

  final void handleCollectResult(Action1 action, CommonBean resultInfo) {
    // True only for a non-empty code equal to code_suc; otherwise the message is shown first and
    // then false delivered, e.g. a null code gives message, then false.
    if (!TextUtils.isEmpty(resultInfo.getCode()) && resultInfo.getCode()
        .equals(activity.getResources().getString(R.string.code_suc))) {
      action.call(true);
    } else {
      view.showMessage(resultInfo.getMessage());
      action.call(false);
    }
  }

  void handleCollectError(int pId, int tId, Action1 action, Throwable throwable) {
    view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) throwable),
        IntDialogClickListener.create(this, pId, tId, action));
  }

  final void retryCollect(int pId, int tId, Action1 action, DialogInterface dialog, int which) {
    // Dialog and button are ignored; any click re-runs checkCollect with the original ids and
    // callback.
    checkCollect(pId, tId, action);
  }

  @Override public void removeCollect(int pId, int tId) {
    likeUseCase.setLike(new Like(pId, tId))
        .execute(CommonBeanSink.create(this), ThrowableSink.create(this));
  }

  void handleLikeResult(CommonBean resultInfo) {
    if (TextUtils.isEmpty(resultInfo.getCode()) || !resultInfo.getCode()
        .equals(activity.getResources().getString(R.string.code_suc))) {
      view.showMessage(resultInfo.getMessage());
    }
  }

  void handleLikeError(Throwable throwable) {
    view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) throwable), null);
  }

  @Override public void addCollect(Collect collect, Action1<Boolean> action) {
    collectUseCase.setCollect(collect)
        .execute(CommonBeanForwarder.create(this, action),
            CollectThrowableHandler.create(this, action, collect));
  }

  final void handleSubmitCollectResult(Action1 action, CommonBean resultInfo) {
    // Unlike handleCollectResult, false is delivered before the message is shown.
    if (!TextUtils.isEmpty(resultInfo.getCode()) && resultInfo.getCode()
        .equals(activity.getString(R.string.code_suc))) {
      action.call(true);
    } else {
      action.call(false);
      view.showMessage(resultInfo.getMessage());
    }
  }

  void handleSubmitCollectError(Action1 action, Collect collect, Throwable throwable) {
    // The callback gets false before the dialog appears, whatever the user later does with it.
    action.call(false);
    view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) throwable),
        CollectDialogClickListener.create(this, collect, action));
  }

  void retrySubmitCollect(Collect collect, Action1 action, DialogInterface dialog,
      int which) {
    addCollect(collect, action);
  }

  @Override public void isCollected(int pId, int tId, final Action1<Boolean> action) {
    // The success handler is built from the callback alone, without this presenter.
    cancelLikeUseCase.setIds(pId, tId)
        .execute(ForwardingCommonBeanAction.create(action), ThrowableHandler.create(this));
  }

  // Code "197" reports true; "106" and "107" report false; any other code reports nothing.
  static void handleCancelLikeResult(Action1 action, CommonBean resultInfo) {
    // An empty or null code fails both branches, so the callback is never called for it.
    if (!TextUtils.isEmpty(resultInfo.getCode()) && resultInfo.getCode().equals("197")) {
      action.call(true);
    } else if (!TextUtils.isEmpty(resultInfo.getCode()) && (resultInfo.getCode().equals("107")
        || resultInfo.getCode().equals("106"))) {
      action.call(false);
    }
  }

  void handleError(Throwable throwable) {
    view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) throwable), null);
  }
}
