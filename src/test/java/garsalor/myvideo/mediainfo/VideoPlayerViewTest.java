/*
 * Plays a video through VideoPlayerView with a MediaControllerView attached, moving time by idling
 * Robolectric's main looper and recording every state the play-state listener reports. One test
 * plays, pauses from the controller, seeks near the end and plays out; the other gives a path that
 * does not exist.
 */
package garsalor.myvideo.mediainfo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import garsalor.myvideo.R;
import garsalor.myvideo.controller.MediaControllerView;

/** Playback through VideoPlayerView and its controller, on the stand-in player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerViewTest {
    private final List<Integer> states = new ArrayList<>();
    private VideoPlayerView player;
    private MediaControllerView controller;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before either view is created, so both are built under the AppCompat
        // theme.
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        player = new VideoPlayerView(activity);
        activity.setContentView(player);
        controller = new MediaControllerView(activity);
        // The listener goes on before any path is set, so the first state is recorded too; repeats
        // are kept in the list.
        player.setPlayStateListener((mp, state) -> states.add(state));
        player.setMediaController(controller, activity);
    }

    @Test
    public void playsPausesAndCompletes() {
        player.setVideoPath("http://127.0.0.1:8080/video/1.mp4");
        player.start();
        idle(10200);
        // After 10.2 seconds of looper time the position reads 10000 ms.
        assertEquals(10000, player.getCurrentPosition());
        // The controller's play button pauses; the position then stays.
        controller.findViewById(R.id.pause).performClick();
        idle(5000);
        assertEquals(10000, player.getCurrentPosition());
        // Seeking to one second before the end and idling 1.5 s runs playback past the end, so the
        // last state recorded is the one reached at the end.
        player.seekTo(player.getDuration() - 1000);
        player.start();
        idle(1500);
        // The exact order of states, repeats included, is the whole check of this sequence.
        assertEquals(asList(1, 2, 3, 4, 3, 5), states);
    }

    @Test
    public void missingSourceReportsError() {
        player.setVideoPath("/sdcard/no-such-video.mp4");
        player.start();
        idle(500);
        // The missing file gives the first state and then -1 within half a second.
        assertEquals(asList(1, -1), states);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
