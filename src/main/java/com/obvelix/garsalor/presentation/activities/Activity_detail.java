/*
 * Shows a swipeable pager of product videos under a collapsing header that holds a video player.
 * createIntent packs the start position and the id list, onCreate reads them and attaches the
 * presenter, and showLoading builds the pager and the player. Bus events carrying a
 * ShopProductInfoBean.ModelsEntity supply the current video url, video id, cover image and share,
 * collect and like counts, and they rewire the social buttons to presenter calls. Playback state
 * comes back through onPlayStateChanged, which sets the paused flag that playVideo reads to resume
 * rather than reload. Fullscreen switches the orientation and resizes the app bar between a 16:9
 * band and the full screen.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.ShopProductInfoBean;
import com.obvelix.data.json.post.Collect;
import com.obvelix.domain.courier.CollectPost;
import com.obvelix.domain.courier.CountPost;
import com.obvelix.domain.courier.IdPairPost;
import com.obvelix.domain.courier.LikePost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.garsalor.presentation.address.CollectContract;
import com.obvelix.garsalor.presentation.presenters.PostInteractionPresenter;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.rxbus.RxBus;
import com.obvelix.garsalor.util.AniUtil;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.NetworkUtil;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import garsalor.myvideo.mediainfo.VideoPlayerView;
import garsalor.myvideo.controller.MediaControllerView;

public class Activity_detail extends Activity_base
        implements BaseView {

    @Bind(R.id.iv_bg_video)
    ImageView ivBgVideo;

    @Bind(R.id.iv_collapse_play)
    ImageView ivCollapsePlay;

    @Bind(R.id.tv_play)
    TextView tvPlay;

    @Bind(R.id.rl_collapse)
    RelativeLayout rlCollapse;

    @Bind(R.id.tb_collapse)
    Toolbar tbCollapse;

    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @Bind(R.id.appbar_layout)
    AppBarLayout appbarLayout;

    @Bind(R.id.fab)
    FloatingActionButton fab;

    @Bind(R.id.vp)
    ViewPager vp;

    @Bind(R.id.tb)
    TabLayout tb;

    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.tv_thumb_num)
    TextView tvThumbNum;

    @Bind(R.id.iv_thumb)
    ImageView ivThumb;

    @Bind(R.id.tv_like_num)
    TextView tvLikeNum;

    @Bind(R.id.iv_like)
    ImageView ivLike;

    @Bind(R.id.tv_share_num)
    TextView tvShareNum;

    @Bind(R.id.iv_share)
    ImageView ivShare;

    @Bind(R.id.rl_btn_social)
    RelativeLayout rlBtnSocial;

    private VideoPlayerView videoPlayer;

    private MediaControllerView videoController;

    /**
     * Ids passed in through the "videoMallsIds" extra; the pager shows one page per entry.
     */
    private ArrayList<Integer> videoIds;

    /**
     * Start page read from the "position" extra (0 when absent); the adapter also hands it to
     * every page it creates.
     */
    private int currentPosition;

    /**
     * Empty until a bus event brings a non-empty url; both play buttons do nothing while it is
     * empty.
     */
    private String videoUrl = "";

    /**
     * Id of the video in videoUrl, sent with presenter.countPlay whenever a playback is started
     * from the beginning.
     */
    private int videoId;

    CollectContract presenter;

    /**
     * Set by player state 4 and cleared when a new url arrives; when true, playVideo on wifi calls
     * start without setting the path again.
     */
    private boolean paused;

    /**
     * The extra keys must match the ones onCreate reads, or the activity falls back to position 0
     * and a null id list.
     */
    public static Intent createIntent(final Context context, final int position,
                                      ArrayList<Integer> videosMallsIds) {
        final Intent intent = new Intent();
        intent.setClass(context, Activity_detail.class);
        intent.putExtra("position", position);
        intent.putIntegerArrayListExtra("videoMallsIds", videosMallsIds);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; the toolbar is set once it is bound.
        ButterKnife.bind(this);
        setSupportActionBar(tbCollapse);

        if (getIntent() != null) {
            videoIds = getIntent().getIntegerArrayListExtra("videoMallsIds");
            currentPosition = getIntent().getIntExtra("position", 0);
        }
        // Presenter calls from the click handlers are routed through this instance, and it is
        // detached in onDestroy.
        presenter = new PostInteractionPresenter(new CountPost
                (), new LikePost(),
                new IdPairPost(), new CollectPost());
        presenter.attachView(this);
    }

    @Override
    public void showLoading() {
        // setupViewPager is reached only through this BaseView callback, not from onCreate, so the
        // pager and player exist only after it has been invoked.
        setupViewPager(videoIds);
    }

    @Override
    protected boolean useStatusBarColor() {
        // Status bar colouring needs API 20 or higher and also whatever condition the base class
        // applies.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && super.useStatusBarColor();
    }

    /**
     * 实现系统的返回键 不会被强制关闭
     */
    @Override
    public void onBackPressed() {
        // In landscape, back leaves fullscreen instead of finishing the activity; a second press
        // in portrait then finishes normally.
        if (UI_base.INSTANCE.getScreenOrientation(getActivity()) ==
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                UI_base.INSTANCE.getScreenOrientation(getActivity()) == ActivityInfo
                        .SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    private void setupViewPager(List<Integer> videosMalls) {
        ivBack.setOnClickListener(this::onBackClick);
        fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color
                .colorAccent)));

        DetailPagerAdapter adapter = new DetailPagerAdapter(getSupportFragmentManager
                (), videosMalls);
        vp.setAdapter(adapter);
        // The start page is selected before the tabs are linked, so the tab strip opens on the
        // same page.
        vp.setCurrentItem(currentPosition);
        tb.setupWithViewPager(vp);
        //只有一条视频时隐藏tb
        if (videosMalls.size() == 1) {
            tb.setVisibility(View.GONE);
        }
        vp.addOnPageChangeListener(new DetailPageChangeListener(this));

        //初始化播放器
        initPlayer();
    }

    final void onBackClick(View view) {
        finish();
    }

    @Override
    protected boolean shouldSubscribe() {
        return true;
    }

    @Override
    protected void onBusEvent(Object event) {
        // Only product model events are handled; other event types on the bus are ignored here.
        if (event instanceof ShopProductInfoBean.ModelsEntity) {
            ShopProductInfoBean.ModelsEntity modelsEntity = (ShopProductInfoBean.ModelsEntity) event;
            ShopProductInfoBean.ModelsEntity.VideosMallsInfoEntity videosMallsInfo = modelsEntity
                    .getVideosMallsInfo();
            ShopProductInfoBean.ModelsEntity.VideoInfoEntity videoInfo = modelsEntity.getVideoInfo();
            final int videosMallId = videosMallsInfo.getVideosMallsId();
            final int videoId = videoInfo.getVideoId();
            final String urlVideo = modelsEntity.getVideoInfo().getUrl();
            final String path = videosMallsInfo.getPath();
            // The share, like and thumb listeners are replaced on every event, so each button
            // always acts on the ids of the latest event.
            bindActions(videosMallsInfo, videosMallId, videoId);
            // An empty url keeps the previous videoUrl and videoId, while the counts and the cover
            // below still change to the new event.
            if (!TextUtils.isEmpty(urlVideo)) {
                videoUrl = urlVideo;
                this.videoId = videoId;
                if (videoPlayer != null && videoPlayer.isPlaying()) {
                    videoPlayer.pause();
                }
                // Clearing paused (also when the old video was already paused) makes the next
                // play request load the new url instead of resuming the old stream.
                paused = false;
            }

            // The cover is always replaced. The 0.1 thumbnail shows a tenth-size copy first, and
            // crossFade blends in the full image.
            com.bumptech.glide.Glide.with(this).load(ImageUrlUtil.getFullUrl(path))
                    .crossFade()
                    .thumbnail(0.1f)
                    .into(ivBgVideo);

        }
    }


    private void playVideo(String urlVideo) {
        // Off wifi, the user must confirm first. Confirming goes through startPlayback, which
        // always loads the url from the start, even when paused is set.
        if (!NetworkUtil.isWifiConnected(this)) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.warn_not_wifi))
                    .setPositiveButton(getString(R.string.continue_play),
                            (dialog, which) -> startPlayback(urlVideo, dialog, which))
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();
        } else {
            // On wifi, a paused video resumes where it stopped without counting another play;
            // otherwise the url is loaded and the play is counted.
            if (paused) {
                videoPlayer.start();
            } else {
                //播放转发按钮消失
                AniUtil.INSTANCE.animateOut(fab);
                videoPlayer.setVideoPath(urlVideo);
                videoPlayer.start();
                presenter.countPlay(videoId);
            }
        }
    }

    /**
     * The dialog and id parameters exist only to match DialogInterface.OnClickListener and are not
     * used.
     */
    void startPlayback(String urlVideo, DialogInterface dialog, int id) {
        //播放转发按钮消失
        AniUtil.INSTANCE.animateOut(fab);
        videoPlayer.setVideoPath(urlVideo);
        videoPlayer.start();
        presenter.countPlay(videoId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a player that is playing is torn down here; a paused one is kept until onDestroy.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.stopPlayback();
            videoPlayer.releaseSurface();
            videoPlayer.release(false);
        }
    }

    private void initPlayer() {
        collapsingToolbar.setContentScrimColor(getResources()
                .getColor(R.color.text_white));
        // The offset callback switches between the collapsed play bar and the floating play button
        // while the header scrolls.
        appbarLayout.addOnOffsetChangedListener(this::onOffsetChanged);

        videoPlayer = new VideoPlayerView(this);

        videoPlayer.setFitsSystemWindows(true);
        videoController = new MediaControllerView(this);
        //播放窗口的Appbar 宽高
        appbarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.getScreenWidth
                        (this) * 9 / 16));
        //设置全屏
        videoController.setFullScreenListener(this::onFullscreenClick);
        //设置播放监听
        videoPlayer.setPlayStateListener(this::onPlayStateChanged);
        //add video view
        collapsingToolbar.addView(videoPlayer, 0, new CollapsingToolbarLayout
                .LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The controller is attached after the player has been added to the layout.
        videoPlayer.setMediaController(videoController, Activity_detail.this.getActivity());

        videoController.setFitsSystemWindows(true);

        fab.setOnClickListener(this::onPlayClick);
        rlCollapse.setOnClickListener(this::onCollapsePlayClick);


    }

    /**
     * vo is the app bar's vertical offset, 0 when fully expanded and more negative as it
     * collapses. At -150 the header counts as expanded: the collapse bar is hidden and the button
     * animates in. At -250 the reverse happens. The visibility checks stop the animation from
     * restarting on every offset callback.
     */
    void onOffsetChanged(AppBarLayout appBarLayout, int vo) {
        if (vo > -200) {
            if (rlCollapse.getVisibility() == View.VISIBLE) {
                rlCollapse.setVisibility(View.INVISIBLE);
                AniUtil.INSTANCE.animateIn(fab);
            }
        } else {
            if (rlCollapse.getVisibility() != View.VISIBLE) {
                rlCollapse.setVisibility(View.VISIBLE);
                AniUtil.INSTANCE.animateOut(fab);
            }
        }
    }

    /**
     * 是否以全屏状态展示
     */
    final void onFullscreenClick() {
        // Portrait orientations enter fullscreen and landscape ones leave it; any other reported
        // orientation leaves the screen unchanged.
        if (UI_base.INSTANCE.getScreenOrientation(getActivity()) ==
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                UI_base.INSTANCE.getScreenOrientation(getActivity()) == ActivityInfo
                        .SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            exitFullscreen();
        } else if (UI_base.INSTANCE.getScreenOrientation(getActivity()) ==
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                UI_base.INSTANCE.getScreenOrientation(getActivity()) == ActivityInfo
                        .SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            enterFullscreen();
        }
    }

    void onPlayStateChanged(IMediaPlayer mp, int state) {
        // State 4 sets paused and then shares the handling of -1, 0 and 5: system UI is shown,
        // 69911 is sent on the bus, the app bar becomes draggable again, and the play button and
        // cover return. State 3 does the opposite and sends 69912. Other states change nothing.
        switch (state) {
            case 4:
                paused = true;
                // fall through
            case -1:
            case 0:
            case 5:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    UI_base.INSTANCE.hideSystemUI(this, false);
                }
                // Events are only sent when the bus has observers.
                if (RxBus.getInstance().hasObservers()) {
                    RxBus.getInstance().send(69911);
                }
                UI_base.INSTANCE.setAppBarDragging(true, appbarLayout);
                //停止播放,播放转发按钮出现
                AniUtil.INSTANCE.animateIn(fab);
                ivBgVideo.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (videoController != null) {
                    videoController.show();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    UI_base.INSTANCE.hideSystemUI(this, true);
                }
                //正在播放
                if (RxBus.getInstance().hasObservers()) {
                    RxBus.getInstance().send(69912);
                }
                UI_base.INSTANCE.setAppBarDragging(false, appbarLayout);
                if (fab.getVisibility() == View.VISIBLE) {
                    AniUtil.INSTANCE.animateOut(fab);
                }
                // API 21+ removes the cover with a circular reveal; older versions simply hide it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AniUtil.INSTANCE.statCircularAni(ivBgVideo);
                } else {
                    ivBgVideo.setVisibility(View.GONE);
                }
                break;
        }
    }

    final void onPlayClick(View view) {
        // Ignored until a bus event has supplied a url.
        if (!TextUtils.isEmpty(videoUrl)) {
            playVideo(videoUrl);
        }
    }

    void onCollapsePlayClick(View view) {
        if (!TextUtils.isEmpty(videoUrl)) {
            playVideo(videoUrl);
            // The header is expanded so the player that starts is in view.
            appbarLayout.setExpanded(true);
        }
    }

    private void exitFullscreen() {
        // On API 20 and above, system UI is handled in onPlayStateChanged, so here it is only
        // toggled on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            UI_base.INSTANCE.hideSystemUI(this, false);
        }

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Returning to portrait restores the 16:9 header height that initPlayer set.
        appbarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewUtil.getScreenWidth(this) * 9 / 16));
        rlBtnSocial.setVisibility(View.VISIBLE);
        videoController.updateFullscreenButton(false);

    }

    private void enterFullscreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            UI_base.INSTANCE.hideSystemUI(this, true);
        }

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        appbarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // INVISIBLE hides the social bar but keeps its layout space, unlike GONE.
        rlBtnSocial.setVisibility(View.INVISIBLE);
        videoController.updateFullscreenButton(true);

    }

    private void bindActions(ShopProductInfoBean.ModelsEntity.VideosMallsInfoEntity videosMalls,
                             final int videosMallId,
                             final int videoId) {
        // The counts and the collected flag come from the same event, so the labels and the like
        // icon match the video just bound.
        showCounts(videosMalls.getSharesCount(), videosMalls.getVideosMallsCollections(),
                videosMalls.getVideosMallsLikes(), videosMalls.getIsCollections
                        ());
        // The lambdas capture the entity and ids of this event; the next event replaces them.
        ivShare.setOnClickListener(view -> onShareClick(videosMalls, view));
        ivLike.setOnClickListener(view -> onLikeClick(videosMallId, view));
        ivThumb.setOnClickListener(view -> onThumbClick(videoId, view));
    }

    void onShareClick(ShopProductInfoBean.ModelsEntity.VideosMallsInfoEntity videosMalls, View view) {
        UI_base.INSTANCE.noFastClick(ivShare);
        AniUtil.INSTANCE.startLikeAni(ivShare, null, null);
        // hideLoading shows the loading dialog if it is not already showing while Glide fetches
        // the cover as bytes for ShareImageTarget.
        hideLoading();
        com.bumptech.glide.Glide.with(this).load(ImageUrlUtil.getFullUrl(videosMalls.getPath()))
                .asBitmap()
                .toBytes()
                .into(new ShareImageTarget(this, videosMalls));
    }

    final void onLikeClick(int videosMallId, View view) {
        UI_base.INSTANCE.noFastClick(ivLike);
        //toggle like
        if (ApiConfig.USE_TEST_SERVER) {
            //判断此视频是否被收藏
            presenter.isCollected(ImageUrlUtil.getUserId(), videosMallId,
                    isCollected -> toggleCollect(videosMallId, isCollected));
        } else {
            UI_base.INSTANCE.showSnack(ivBack, getString(R
                    .string.login_before_next_step), getString(R.string.login),
                    this::openLogin, Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * 收藏或取消收藏此视频
     */
    void toggleCollect(int videosMallId, Boolean isCollected) {
        // The presenter result picks the call: true leads to addCollect with onLikeResult as the
        // callback, and false leads to checkCollect with onLikeCancelled.
        if (isCollected) {
            //添加
            presenter.addCollect(new Collect(videosMallId, ImageUrlUtil.getUserId()),
                    this::onLikeResult);
        } else {
            //移除
            presenter.checkCollect(videosMallId, ImageUrlUtil.getUserId(),
                    this::onLikeCancelled);
        }
    }

    void onLikeCancelled(Boolean canceled) {
        if (canceled) {
            ivLike.setImageResource(R.drawable.like_nor);
            // The label must hold a plain integer, as showCounts writes it, or parseInt throws
            // NumberFormatException. For example, "12" becomes "11".
            tvLikeNum.setText("" + (Integer.parseInt(tvLikeNum.getText().toString()) - 1));
        }
    }

    @Override
    public void showDialog(String msg, DialogInterface.OnClickListener yesListener) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(getText(R.string.retry), yesListener)
                .setNegativeButton(getText(R.string.cancel), null)
                .show();
    }

    void onLikeResult(Boolean isLiked) {
        if (isLiked) {
            // The filled icon is set by the animation callback, but the count goes up at once, for
            // example from "7" to "8".
            AniUtil.INSTANCE.startLikeAni(ivLike, this::showLikedIcon, null);
            tvLikeNum.setText("" + (Integer.parseInt(tvLikeNum.getText().toString
                    ()) +
                    1));
        } else {
            ivLike.setImageResource(R.drawable.like_nor);
        }
    }

    final void showLikedIcon() {
        ivLike.setImageResource(R.drawable.like_pre);
    }

    private void openLogin(View view) {
        startActivity(LoginActivity.newIntent(this));
    }

    void onThumbClick(int videosId, View view) {
        UI_base.INSTANCE.noFastClick(ivThumb);
        AniUtil.INSTANCE.startLikeAni(ivThumb, null, null);
        presenter.removeCollect(videosId, ImageUrlUtil.getUserId());
        // The count goes up at once without waiting for the presenter call; like the other
        // counters, it relies on the label holding an integer.
        tvThumbNum.setText("" + (Integer.parseInt(tvThumbNum.getText().toString()) + 1));
    }

    /**
     * The like total is written to the thumb label and the collection total to the like label.
     * is_collect equal to 1 shows the filled icon, and any other value shows the normal one.
     */
    private void showCounts(int shara, int collect, int like, int is_collect) {
        tvShareNum.setText("" + shara);
        tvThumbNum.setText("" + like);
        tvLikeNum.setText("" + collect);
        ivLike.setImageResource(is_collect == 1 ? R.drawable
                .like_pre : R.drawable.like_nor);
    }

    @Override
    public void hideLoading() {
        // loadingDialog comes from the base activity. The isShowing checks here and in
        // onNetworkError keep show and dismiss from being repeated.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onNetworkError() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String error) {
        // The snackbar is anchored on ivLike, so that view must still be attached.
        UI_base.INSTANCE.showSnack(ivLike, error, Snackbar.LENGTH_SHORT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // A player that was paused when the activity stopped is released here; stopPlayback
        // releases the media player, so no further release is needed.
        if (videoPlayer != null) {
            videoPlayer.stopPlayback();
        }
    }

    @Override
    public FragmentActivity getActivity() {
        // UI_base helpers take a FragmentActivity, so the activity passes itself.
        return this;
    }

    /**
     * FragmentStatePagerAdapter keeps only the state of pages that are off screen, so each page is
     * rebuilt from getItem when it comes back.
     */
    class DetailPagerAdapter extends FragmentStatePagerAdapter {

        private List<Integer> videoIds;

        public DetailPagerAdapter(FragmentManager fm, List<Integer> videosMallsIds) {
            super(fm);
            videoIds = videosMallsIds;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its own index, the current value of currentPosition and its id; get
            // throws if position is outside the id list.
            return Fragment_main_item
                    .newInstance(position, currentPosition,
                            videoIds.get(position));
        }

        @Override
        public int getCount() {
            return videoIds.size();
        }

    }
}
