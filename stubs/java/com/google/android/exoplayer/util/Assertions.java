/*
 * Stand-in for ExoPlayer v1 (r1.5 API), not served by any registry: Assertions.checkState, the
 * only member the matroska files call.
 */
package com.google.android.exoplayer.util;

public final class Assertions {

    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
