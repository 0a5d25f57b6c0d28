/*
 * Stand-in for ExoPlayer v1 (r1.5 API), not served by any registry: the members of
 * ExtractorInput that the matroska files call. A read position moves with reads and skips; a
 * peek position, ahead of it, moves with peeks and is reset to the read position by
 * resetPeekPosition and by every read or skip.
 */
package com.google.android.exoplayer.extractor;

import java.io.IOException;

public interface ExtractorInput {

    /**
     * Reads length bytes into target; at the end of the input before the first byte it returns
     * false when allowEndOfInput is true, otherwise (and for an end within the bytes) it throws
     * EOFException.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException;

    void readFully(byte[] target, int offset, int length) throws IOException, InterruptedException;

    void skipFully(int length) throws IOException, InterruptedException;

    /**
     * Copies length bytes from the peek position into target and advances the peek position.
     */
    void peekFully(byte[] target, int offset, int length) throws IOException, InterruptedException;

    void advancePeekPosition(int length) throws IOException, InterruptedException;

    void resetPeekPosition();

    long getPosition();

    /**
     * The total length in bytes, or -1 if unknown.
     */
    long getLength();
}
