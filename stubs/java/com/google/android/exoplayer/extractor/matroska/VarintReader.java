/*
 * Stand-in for ExoPlayer v1 (r1.5 API), not served by any registry: reads the EBML variable
 * length integers (element ids and sizes). The count of leading zero bits of the first byte
 * gives the length: 0x81 is one byte, 0x40 0x02 two bytes, 0x1A 0x45 0xDF 0xA3 four bytes.
 */
package com.google.android.exoplayer.extractor.matroska;

import com.google.android.exoplayer.extractor.ExtractorInput;

import java.io.IOException;

final class VarintReader {

    /** End of input before the first byte (allowed by the caller). */
    static final long RESULT_END_OF_INPUT = -1;
    /** The varint is longer than the caller allows; its first byte has been consumed. */
    static final long RESULT_MAX_LENGTH_EXCEEDED = -2;

    private final byte[] scratch = new byte[8];
    private boolean lengthKnown;
    private int length;

    void reset() {
        lengthKnown = false;
        length = 0;
    }

    /**
     * Reads one varint; removeLengthMask clears the length marker bit (sizes), ids keep it.
     */
    long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask,
            int maximumAllowedLength) throws IOException, InterruptedException {
        if (!lengthKnown) {
            if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
                return RESULT_END_OF_INPUT;
            }
            length = parseUnsignedVarintLength(scratch[0]);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            lengthKnown = true;
        }
        if (length > maximumAllowedLength) {
            lengthKnown = false;
            return RESULT_MAX_LENGTH_EXCEEDED;
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1);
        }
        // Kept until here so that a read interrupted within the varint resumes after its first byte.
        lengthKnown = false;
        return assembleVarint(scratch, length, removeLengthMask);
    }

    /**
     * 1 to 8, or -1 when no bit of the first byte is set.
     */
    static int parseUnsignedVarintLength(int firstByte) {
        for (int i = 0; i < 8; i++) {
            if ((firstByte & (0x80 >> i)) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    static long assembleVarint(byte[] bytes, int length, boolean removeLengthMask) {
        long value = bytes[0] & 0xFFL;
        if (removeLengthMask) {
            value &= ~(0x80L >> (length - 1));
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 0xFFL);
        }
        return value;
    }
}
