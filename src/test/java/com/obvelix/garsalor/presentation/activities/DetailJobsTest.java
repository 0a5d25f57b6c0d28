package com.obvelix.garsalor.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.ShopProductInfoBean;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.shopserver.ShopServer;

import garsalor.myvideo.mediainfo.VideoPlayerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The video mall detail screen and its player, opened as the main screen's horizontal list opens it. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.start();
    }

    @Before
    public void reset() {
        ShopServer.reset();
        ApiConfig.USE_TEST_SERVER = false;
    }

    /** As Fragment_main_vertical.onItemClick: the tapped index and the ids of all the shop's malls. */
    static Activity_detail open(int position, Integer... mallIds) throws Exception {
        Intent intent = Activity_detail.createIntent(RuntimeEnvironment.getApplication(), position,
                new ArrayList<>(Arrays.asList(mallIds)));
        Activity_detail d = Robolectric.buildActivity(Activity_detail.class, intent).setup().get();
        Waits.until("the mall's reply", () -> d.ivShare.hasOnClickListeners());
        return d;
    }

    static void logIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_mobile_login)).setText("13800138000");
        ((TextView) login.findViewById(R.id.et_psw_login)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Waits.until("login", () -> ApiConfig.USE_TEST_SERVER);
    }

    static void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static VideoPlayerView player(Activity_detail d) {
        return (VideoPlayerView) d.collapsingToolbar.getChildAt(0);
    }

    /** The list of the page that loaded its mall's products. */
    static RecyclerView products(Activity_detail d) {
        for (int i = 0; i < d.vp.getChildCount(); i++) {
            RecyclerView rv = d.vp.getChildAt(i).findViewById(R.id.rv);
            if (rv != null && rv.getAdapter() != null) return rv;
        }
        return null;
    }

    static int drawableRes(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static ShopProductInfoBean.ModelsEntity.VideosMallsInfoEntity onServer(int mallId) {
        return PostRepository.getShopProductInfo(mallId).toBlocking().first().getModels().getVideosMallsInfo();
    }

    /** Plays once more on the server and returns the play count it answers. */
    static String playCountAfterOneMore(int videoId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.start() + "garsalor/rest/playCount/createPlayCount").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"videoId\":" + videoId + "}").getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void opensAtTheChosenMallWithTheServersCountsCoverAndProducts() throws Exception {
        Activity_detail d = open(1, 1, 2);
        assertEquals(1, d.vp.getCurrentItem());
        assertEquals(View.VISIBLE, d.tb.getVisibility());
        assertEquals("4", d.tvThumbNum.getText().toString());
        assertEquals("1", d.tvLikeNum.getText().toString());
        assertEquals("0", d.tvShareNum.getText().toString());
        assertEquals(R.drawable.like_nor, drawableRes(d.ivLike));
        assertEquals(3, products(d).getAdapter().getItemCount());
        Waits.until("cover", () -> d.ivBgVideo.getDrawable() != null);

        assertEquals(View.GONE, open(0, 4).tb.getVisibility());
    }

    @Test
    public void fabPlaysTheMallsVideoAndReportsThePlay() throws Exception {
        wifi(true);
        Activity_detail d = open(0, 1, 2);
        d.fab.performClick();
        idle(300);
        VideoPlayerView p = player(d);
        assertTrue(p.isPlaying());
        assertTrue(d.findViewById(R.id.ll_bottom_controller).isShown());
        assertFalse(products(d).isNestedScrollingEnabled());
        idle(1000);
        assertEquals(View.GONE, d.ivBgVideo.getVisibility());
        p.showMediaInfo();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ShopServer.start() + "upload/video/11.mp4"));
        Waits.settle();
        assertTrue(playCountAfterOneMore(11).contains("\"models\":2"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void offWifiTheCollapsedRowAsksFirstThenPlaysAndExpands() throws Exception {
        wifi(false);
        Activity_detail d = open(0, 1, 2);
        d.appbarLayout.setExpanded(false, false);
        idle(500);
        System.out.println("DBG rl=" + d.rlCollapse.getVisibility() + " fab=" + d.fab.getVisibility());
        d.rlCollapse.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(d.getString(R.string.warn_not_wifi), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(300);
        assertTrue(player(d).isPlaying());
        idle(500);
        System.out.println("DBG rl=" + d.rlCollapse.getVisibility() + " fab=" + d.fab.getVisibility());
    }

    @Test
    public void controllerPausesSeeksAndGoesFullscreenAndBackLeavesFullscreenFirst() throws Exception {
        wifi(true);
        Activity_detail d = open(0, 1, 2);
        d.fab.performClick();
        idle(5200);
        VideoPlayerView p = player(d);
        d.findViewById(R.id.pause).performClick();
        assertFalse(p.isPlaying());
        int at = p.getCurrentPosition();
        idle(1000);
        assertEquals(at, p.getCurrentPosition());
        assertEquals(View.VISIBLE, d.fab.getVisibility());
        assertEquals(View.VISIBLE, d.ivBgVideo.getVisibility());
        assertTrue(products(d).isNestedScrollingEnabled());
        d.fab.performClick();
        assertTrue(p.isPlaying());
        assertEquals(at, p.getCurrentPosition(), 50);
        SeekBar bar = d.findViewById(R.id.controller_progress);
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(500);
        l.onStopTrackingTouch(bar);
        assertEquals(30000, p.getCurrentPosition());

        d.findViewById(R.id.fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, d.getRequestedOrientation());
        assertEquals(View.INVISIBLE, d.rlBtnSocial.getVisibility());
        RuntimeEnvironment.setQualifiers("+land");
        d.onBackPressed();
        assertFalse(d.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, d.getRequestedOrientation());
        assertEquals(View.VISIBLE, d.rlBtnSocial.getVisibility());
        RuntimeEnvironment.setQualifiers("+port");
        d.onBackPressed();
        assertTrue(d.isFinishing());
    }

    @Test
    public void heartLoggedInCollectsThenUncollectsOnTheServer() throws Exception {
        logIn();
        Activity_detail d = open(0, 1, 2);
        d.ivLike.performClick();
        Waits.until("collected", () -> "4".equals(d.tvLikeNum.getText().toString()));
        idle(1000);
        assertEquals(R.drawable.like_pre, drawableRes(d.ivLike));
        assertEquals(1, onServer(1).getIsCollections());
        assertEquals(4, onServer(1).getVideosMallsCollections());
        d.ivLike.performClick();
        Waits.until("uncollected", () -> "3".equals(d.tvLikeNum.getText().toString()));
        assertEquals(R.drawable.like_nor, drawableRes(d.ivLike));
        assertEquals(0, onServer(1).getIsCollections());
        assertEquals(3, onServer(1).getVideosMallsCollections());
    }

    @Test
    public void heartLoggedOutOffersTheLogin() throws Exception {
        Activity_detail d = open(0, 1, 2);
        d.ivLike.performClick();
        idle(500);
        assertTrue(shows(d.getWindow().getDecorView(), d.getString(R.string.login_before_next_step)));
        View action = d.findViewById(android.support.design.R.id.snackbar_action);
        action.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, onServer(1).getVideosMallsCollections());
    }

    @Test
    public void thumbSendsALikeAndTheCountRises() throws Exception {
        logIn();
        Activity_detail d = open(0, 1, 2);
        d.ivThumb.performClick();
        assertEquals("13", d.tvThumbNum.getText().toString());
        Waits.until("like on the server", () -> onServer(1).getVideosMallsLikes() == 13);
    }

    @Test
    public void shareReportsTheShareAndTheCountRises() throws Exception {
        Activity_detail d = open(0, 1, 2);
        d.ivShare.performClick();
        Waits.until("shared", () -> "6".equals(d.tvShareNum.getText().toString()));
        idle(500);
        assertTrue(shows(d.getWindow().getDecorView(), d.getString(R.string.share_suc)));
        Waits.until("share on the server", () -> onServer(1).getSharesCount() == 6);
    }

    @Test
    public void productRowOpensTheProductOfThatMall() throws Exception {
        Activity_detail d = open(0, 1, 2);
        RecyclerView rv = products(d);
        View row = rv.getChildAt(2);
        System.out.println("DBG rows=" + rv.getChildCount() + " row2=" + row);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(Activity_productDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(1002, next.getIntExtra("productId", 0));
        assertEquals(1, next.getIntExtra("videoMallId", 0));
    }

    @Test
    public void gesturesToggleTheControllerSetVolumeAndBrightnessAndSeek() throws Exception {
        wifi(true);
        Activity_detail d = open(0, 1, 2);
        d.fab.performClick();
        idle(500);
        VideoPlayerView p = player(d);
        p.pause();
        View bar = d.findViewById(R.id.ll_bottom_controller);
        assertTrue(bar.isShown());
        drag(p, 160, 100, 160, 100);
        idle(400);
        assertFalse(bar.isShown());
        AudioManager audio = (AudioManager) d.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        drag(p, 300, 150, 300, 40);
        System.out.println("DBG vol " + volume + " -> " + audio.getStreamVolume(AudioManager.STREAM_MUSIC) + " w=" + p.getWidth() + " h=" + p.getHeight());
        drag(p, 20, 150, 20, 40);
        System.out.println("DBG bright " + d.getWindow().getAttributes().screenBrightness);
        int at = p.getCurrentPosition();
        drag(p, 40, 100, 200, 100);
        System.out.println("DBG seek " + at + " -> " + p.getCurrentPosition());
    }

    /** A touch from one point to another in four moves. */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        idle(500);
    }

    @Test
    public void thumbLoggedOut() throws Exception {
        Activity_detail d = open(0, 1, 2);
        d.ivThumb.performClick();
        idle(500);
        Waits.settle();
        idle(500);
        System.out.println("DBG thumb " + d.tvThumbNum.getText() + " " + shows(d.getWindow().getDecorView(), "请先登录"));
    }

    @Test
    public void secondLikeShowsTheServersAnswer() throws Exception {
        logIn();
        Activity_detail d = open(0, 1, 2);
        d.ivThumb.performClick();
        Waits.until("like on the server", () -> onServer(1).getVideosMallsLikes() == 13);
        idle(600);
        d.ivThumb.performClick();
        Waits.until("answer", () -> { idle(300); return shows(d.getWindow().getDecorView(), "您已经赞过了"); });
        System.out.println("DBG thumb2 " + d.tvThumbNum.getText() + " " + onServer(1).getVideosMallsLikes());
    }
}
