/*
 * Drives Activity_detail under Robolectric against the replacement shop server. Each test opens
 * the screen with an intent built as the main screen builds it and waits for the server's reply.
 * It then acts on views and checks both what the screen shows and what the server now holds.
 * Helpers fake Wi-Fi, advance the main looper's clock, start playback through the FAB, find the
 * loaded products list, search the view tree for a text, read a mall back through PostRepository
 * and dispatch synthetic drags. The server is reset before every test and the flag that a finished
 * login sets is cleared, so every test starts before any login and with fresh counts.
 */
package com.obvelix.garsalor.presentation.activities;

import static com.obvelix.garsalor.SignIn.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.ShopProductInfoBean.ModelsEntity.VideosMallsInfoEntity;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.shopserver.ShopServer;

import garsalor.myvideo.mediainfo.VideoPlayerView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The video mall screen and its player against the replacement server, opened as the main screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {

    @BeforeClass
    public static void startServer() {
        // playOnceMore also calls start, using its return value as the server's base address.
        ShopServer.start();
    }

    @Before
    public void reset() {
        // Tests raise likes, collections, shares and plays on the server and later tests read
        // those counts back at their seeded values, so the server is reset before each test.
        ShopServer.reset();
        // SignIn.logIn waits for this flag to turn true once login completes; clearing it puts
        // every test before any login, which the logged-out heart and thumb tests rely on.
        ApiConfig.USE_TEST_SERVER = false;
    }

    /** As Fragment_main_vertical.onItemClick: the tapped index and the ids of all the shop's malls. */
    static Activity_detail open(int position, Integer... mallIds) throws Exception {
        // Returns only the activity; use opened when a test must drive later lifecycle steps such
        // as pause, stop or destroy.
        return opened(position, mallIds).get();
    }

    static ActivityController<Activity_detail> opened(int position, Integer... mallIds) throws Exception {
        // Uses the screen's own intent factory with the tapped position and the list of mall ids;
        // for example, open(1, 1, 2) asks for the second of malls 1 and 2, that is mall 2.
        Intent intent = Activity_detail.createIntent(RuntimeEnvironment.getApplication(), position,
                new ArrayList<>(Arrays.asList(mallIds)));
        // setup takes the activity through create, start and resume, so its views are laid out
        // before the wait begins.
        ActivityController<Activity_detail> c = Robolectric.buildActivity(Activity_detail.class, intent).setup();
        // Treats the share button getting a click listener as the sign that the mall's reply was
        // applied; Waits.until idles the looper between checks and fails after ten seconds.
        Waits.until("the mall's reply", () -> c.get().ivShare.hasOnClickListeners());
        return c;
    }

    static void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the Wi-Fi entry in the shadow ConnectivityManager: on gives CONNECTED and
        // available, off gives DISCONNECTED and unavailable, which decides whether playing asks
        // first (see the off-Wi-Fi test).
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on));
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that span, including delayed posts and animations.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /** Plays through the FAB on Wi-Fi; the player is the first child of the collapsing bar. */
    static VideoPlayerView play(Activity_detail d) {
        d.fab.performClick();
        // Half a second of looper time lets the player be created and attached before it is read
        // back.
        idle(500);
        return (VideoPlayerView) d.collapsingToolbar.getChildAt(0);
    }

    /** The list of the page that loaded its mall's products. */
    static RecyclerView products(Activity_detail d) {
        // Searches the pager's attached page views, not its adapter, so only pages already laid
        // out are found; returns null when no page's list has an adapter yet.
        for (int i = 0; i < d.vp.getChildCount(); i++) {
            RecyclerView rv = d.vp.getChildAt(i).findViewById(R.id.rv);
            if (rv != null && rv.getAdapter() != null) return rv;
        }
        return null;
    }

    static boolean shows(View view, String text) {
        // Depth-first search matching the whole text exactly; visibility is not checked, so hidden
        // views count too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static void untilShown(Activity_detail d, String text) throws Exception {
        // Each check also advances the clock by 300 ms, because Waits.until only runs tasks
        // already due and snackbars or toasts posted with a delay would otherwise never appear.
        Waits.until(text, () -> { idle(300); return shows(d.getWindow().getDecorView(), text); });
    }

    static VideosMallsInfoEntity onServer(int mallId) {
        // Reads the mall through the app's own repository and blocks on the first emission, so the
        // value is what the server holds now, not what the screen shows.
        return PostRepository.getShopProductInfo(mallId).toBlocking().first().getModels().getVideosMallsInfo();
    }

    /** Reports one more play to the server (a POST) and returns its reply (models = the play count). */
    static String playOnceMore(int videoId) throws Exception {
        // Setting doOutput and writing a body makes HttpURLConnection send a POST to the server's
        // play-count endpoint.
        HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.start()
                + "garsalor/rest/playCount/createPlayCount").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"videoId\":" + videoId + "}").getBytes(StandardCharsets.UTF_8));
        // The \A delimiter matches only at the start of input, so next() returns the whole reply
        // as one string.
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** A touch from one point to another in four moves, then the gesture timeouts pass. */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        // All events share one down time; the moves come 20 ms apart and the up at 100 ms. For
        // example, from (40,60) to (200,60) the moves land at x 80, 120, 160 and 200.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        // Runs any callbacks the touch scheduled with a delay before the caller checks the effect.
        idle(500);
    }

    @Test
    public void opensAtTheChosenMallWithTheServersCountsCoverAndProducts() throws Exception {
        // Position 1 selects the second id, mall 2, so the counts below are mall 2's; mall 1,
        // opened by the other tests, starts with 12 likes, 3 collections and 5 shares.
        Activity_detail d = open(1, 1, 2);
        assertEquals(1, d.vp.getCurrentItem());
        assertEquals(View.VISIBLE, d.tb.getVisibility());
        // tvThumbNum shows the mall's likes and tvLikeNum its collections, as the thumb and heart
        // tests confirm against the server.
        assertEquals("4", d.tvThumbNum.getText().toString());
        assertEquals("1", d.tvLikeNum.getText().toString());
        assertEquals("0", d.tvShareNum.getText().toString());
        assertEquals(R.drawable.like_nor, shadowOf(d.ivLike.getDrawable()).getCreatedFromResId());
        assertEquals(1 + 1 + 1, products(d).getAdapter().getItemCount());
        Waits.until("cover", () -> d.ivBgVideo.getDrawable() != null);
        assertEquals("one mall, no tabs", View.GONE, open(0, 4).tb.getVisibility());
    }

    @Test
    public void fabPlaysTheServersVideoAndReportsThePlay() throws Exception {
        // Wi-Fi on lets the FAB play at once, without the mobile-data warning the next test goes
        // through.
        wifi(true);
        Activity_detail d = open(0, 1, 2);
        VideoPlayerView p = play(d);
        assertTrue(p.isPlaying());
        assertTrue(d.findViewById(R.id.ll_bottom_controller).isShown());
        // While the video plays the products list stops nested scrolling; the pause test expects
        // it back on.
        assertFalse(products(d).isNestedScrollingEnabled());
        idle(1000);
        // After one more second the cover image is gone, leaving the player as what shows.
        assertEquals(View.GONE, d.ivBgVideo.getVisibility());
        Waits.settle();
        // settle gives the screen's own background report of this play time to reach the server
        // before the manual POST for video 11, whose reply must then carry a count of 2.
        assertTrue(playOnceMore(11).contains("\"models\":2"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void offWifiTheCollapsedRowAsksFirstThenPlaysExpanded() throws Exception {
        wifi(false);
        Activity_detail d = open(0, 1, 2);
        // Collapses the bar without animation; the collapsed row only shows in that state.
        d.appbarLayout.setExpanded(false, false);
        idle(500);
        assertEquals(View.VISIBLE, d.rlCollapse.getVisibility());
        d.rlCollapse.performClick();
        // getLatestDialog is the most recently shown dialog; the cast expects the support
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), d.getString(R.string.warn_not_wifi)));
        // Only the positive button starts play, and it plays with the bar expanded and the
        // collapsed row hidden.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
        assertTrue(((VideoPlayerView) d.collapsingToolbar.getChildAt(0)).isPlaying());
        assertEquals(View.INVISIBLE, d.rlCollapse.getVisibility());
    }

    @Test
    public void controllerPausesSeeksGoesFullscreenAndBackLeavesFullscreenFirst() throws Exception {
        wifi(true);
        Activity_detail d = open(0, 1, 2);
        VideoPlayerView p = play(d);
        // Five seconds of play before pausing puts the position well past zero.
        idle(5000);
        d.findViewById(R.id.pause).performClick();
        assertFalse(p.isPlaying());
        int at = p.getCurrentPosition();
        idle(1000);
        // The position captured at the pause must not move during one more second of looper time.
        assertEquals(at, p.getCurrentPosition());
        assertEquals(View.VISIBLE, d.fab.getVisibility());
        assertEquals(View.VISIBLE, d.ivBgVideo.getVisibility());
        assertTrue(products(d).isNestedScrollingEnabled());
        // The FAB resumes where it paused.
        d.fab.performClick();
        assertTrue(p.isPlaying());
        // Allows 50 ms between the paused position and the resumed one.
        assertEquals(at, p.getCurrentPosition(), 50);
        SeekBar bar = d.findViewById(R.id.controller_progress);
        SeekBar.OnSeekBarChangeListener user = shadowOf(bar).getOnSeekBarChangeListener();
        // setProgress from code reports fromUser as false, so the start and stop tracking
        // callbacks are called around it as a user's drag would; progress 500 must put the player
        // at 30000 ms.
        user.onStartTrackingTouch(bar);
        bar.setProgress(500);
        user.onStopTrackingTouch(bar);
        assertEquals(30000, p.getCurrentPosition());

        d.findViewById(R.id.fullscreen).performClick();
        // Fullscreen asks for landscape and hides the social buttons.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, d.getRequestedOrientation());
        assertEquals(View.INVISIBLE, d.rlBtnSocial.getVisibility());
        // Robolectric does not rotate on request, so the test switches the qualifiers itself to
        // match the requested orientation; the first back then leaves fullscreen without
        // finishing.
        RuntimeEnvironment.setQualifiers("+land");
        d.onBackPressed();
        assertFalse(d.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, d.getRequestedOrientation());
        assertEquals(View.VISIBLE, d.rlBtnSocial.getVisibility());
        // Back in portrait, the second back finishes the activity.
        RuntimeEnvironment.setQualifiers("+port");
        d.onBackPressed();
        assertTrue(d.isFinishing());
    }

    @Test
    public void aPlayerPausedWhenTheScreenStopsIsReleasedWhenItCloses() throws Exception {
        wifi(true);
        // Uses the controller so the test can take the activity through pause, stop and destroy.
        ActivityController<Activity_detail> c = opened(0, 1, 2);
        VideoPlayerView p = play(c.get());
        c.get().findViewById(R.id.pause).performClick();
        c.pause().stop();
        // A positive duration shows the player still holds its media after stop; after destroy it
        // reports -1.
        assertTrue(p.getDuration() > 0);
        c.destroy();
        assertEquals(-1, p.getDuration());
    }

    @Test
    public void fabComesBackWhenTheBarExpandsWhileItIsStillHiding() throws Exception {
        Activity_detail d = open(0, 1, 2);
        // An offset of -300 starts hiding the FAB; returning to 0 before the hide finishes must
        // still leave it visible once the animation time has passed.
        d.onOffsetChanged(d.appbarLayout, -300);
        d.onOffsetChanged(d.appbarLayout, 0);
        idle(500);
        assertEquals(View.VISIBLE, d.fab.getVisibility());
    }

    /** Status "197" (not collected) makes the heart add, "106" (collected) makes it remove. */
    @Test
    public void heartLoggedInCollectsThenUncollectsOnTheServer() throws Exception {
        // Logs in as the seeded user through the login screen, so heart clicks reach the server as
        // that user.
        logIn();
        Activity_detail d = open(0, 1, 2);
        d.ivLike.performClick();
        // Mall 1 starts with 3 collections: 4 after collecting, 3 again after uncollecting, both
        // on screen and on the server.
        Waits.until("collected", () -> "4".equals(d.tvLikeNum.getText().toString()));
        // A further second lets the heart's drawable change be applied before it is checked.
        idle(1000);
        assertEquals(R.drawable.like_pre, shadowOf(d.ivLike.getDrawable()).getCreatedFromResId());
        assertEquals(1, onServer(1).getIsCollections());
        assertEquals(4, onServer(1).getVideosMallsCollections());
        d.ivLike.performClick();
        Waits.until("uncollected", () -> "3".equals(d.tvLikeNum.getText().toString()));
        assertEquals(R.drawable.like_nor, shadowOf(d.ivLike.getDrawable()).getCreatedFromResId());
        assertEquals(0, onServer(1).getIsCollections());
        assertEquals(3, onServer(1).getVideosMallsCollections());
    }

    @Test
    public void heartLoggedOutOffersTheLogin() throws Exception {
        // Logged out, the heart shows a snackbar whose action opens the login screen, and the
        // server's count stays at the seeded 3.
        Activity_detail d = open(0, 1, 2);
        d.ivLike.performClick();
        untilShown(d, d.getString(R.string.login_before_next_step));
        d.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, onServer(1).getVideosMallsCollections());
    }

    @Test
    public void thumbSendsALikeAndTheCountRises() throws Exception {
        logIn();
        Activity_detail d = open(0, 1, 2);
        d.ivThumb.performClick();
        // The count shows 13 at once, before the server replies; the server's count is then polled
        // until it matches.
        assertEquals("13", d.tvThumbNum.getText().toString());
        Waits.until("like on the server", () -> onServer(1).getVideosMallsLikes() == 13);
    }

    @Test
    public void thumbErrorsShowTheServersMessage() throws Exception {
        // The expected texts are the server's own messages, not app resources: one for the
        // logged-out like, one for the repeat like after login.
        Activity_detail d = open(0, 1, 2);
        d.ivThumb.performClick();
        untilShown(d, "请先登录");
        logIn();
        d.ivThumb.performClick();
        Waits.until("like on the server", () -> onServer(1).getVideosMallsLikes() == 13);
        // Runs 600 ms of delayed main-thread work from the first like before clicking again.
        idle(600);
        d.ivThumb.performClick();
        untilShown(d, "您已经赞过了");
        // The refused repeat leaves the server's count at 13.
        assertEquals(13, onServer(1).getVideosMallsLikes());
    }

    @Test
    public void shareReportsTheShareAndTheCountRises() throws Exception {
        // Sharing needs no login; mall 1's seeded 5 shares become 6 on screen, a success text
        // shows, and the server's count follows.
        Activity_detail d = open(0, 1, 2);
        d.ivShare.performClick();
        Waits.until("shared", () -> "6".equals(d.tvShareNum.getText().toString()));
        untilShown(d, d.getString(R.string.share_suc));
        Waits.until("share on the server", () -> onServer(1).getSharesCount() == 6);
    }

    @Test
    public void productRowOpensThatProductOfThatMall() throws Exception {
        Activity_detail d = open(0, 1, 2);
        // A zero-length drag at the third row's centre goes through the list's touch handling, as
        // a real tap would, instead of performClick.
        View row = products(d).getChildAt(2);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        drag(products(d), x, y, x, y);
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(Activity_productDetail.class.getName(), next.getComponent().getClassName());
        // Product 1002 is what the third row holds for mall 1; 0 would mean the extra is missing.
        assertEquals(1002, next.getIntExtra("productId", 0));
        assertEquals(1, next.getIntExtra("videoMallId", 0));
    }

    @Test
    public void gesturesToggleTheControllerSetVolumeAndBrightnessAndSeek() throws Exception {
        wifi(true);
        Activity_detail d = open(0, 1, 2);
        VideoPlayerView p = play(d);
        // Pauses so the checks below act on a still player.
        p.pause();
        View bar = d.findViewById(R.id.ll_bottom_controller);
        assertTrue(bar.isShown());
        // A tap (same start and end point) on the player hides the shown controller.
        drag(p, 160, 60, 160, 60);
        assertFalse(bar.isShown());
        AudioManager audio = (AudioManager) d.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Up in the right third: volume; in the left third: brightness (a drag shows the controller).
        drag(p, 300, 120, 300, 10);
        assertTrue(bar.isShown());
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
        drag(p, 20, 120, 20, 10);
        // An upward drag in the left third must raise the window brightness above half.
        assertTrue(d.getWindow().getAttributes().screenBrightness > 0.5f);
        // Sideways: one second per step past 50 px.
        int at = p.getCurrentPosition();
        // The moves reach 40, 80, 120 and 160 px from the start; the last three are past 50 px,
        // giving the three seconds expected.
        drag(p, 40, 60, 200, 60);
        assertEquals(at + 3000, p.getCurrentPosition());
    }
}
