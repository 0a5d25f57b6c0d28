/*
 * Callback interface receiving a media player and an integer status code.
 */
package garsalor.myvideo.fullscreen;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface InfoListener {
    public void onInfo(IMediaPlayer mp, int status);
}
