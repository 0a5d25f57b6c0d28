/*
 * Stand-in for ExoPlayer v1 (r1.5 API), not served by any registry: a byte array with a read
 * position, holding only the members the matroska files call.
 */
package com.google.android.exoplayer.util;

public final class ParsableByteArray {

    public byte[] data;

    private int position;

    public ParsableByteArray(int length) {
        this.data = new byte[length];
    }

    /**
     * Reads the next four bytes as a big-endian unsigned value: 1A 45 DF A3 gives 0x1A45DFA3.
     */
    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (data[position++] & 0xFFL);
        }
        return value;
    }
}
