/*
 * Checks MatroskaSniffer.sniff() against byte arrays built in memory: a WebM header, a Matroska
 * header after five other bytes, an MP4 box and a header cut short. BytesInput gives the sniffer a
 * peek-only view of the array, so any read or skip call fails the test with an exception.
 */
package com.google.android.exoplayer.extractor.matroska;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer.extractor.ExtractorInput;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The sniffer tells a Matroska/WebM EBML header from other bytes. */
public class MatroskaSnifferTest {

    /** prefix, EBML header (1A45DFA3, size, DocType 4282, DocTypeVersion 4287), Segment start. */
    private static byte[] ebmlFile(String docType, byte... prefix) {
        // ASCII keeps one byte per character, so type.length is the DocType payload length.
        byte[] type = docType.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(prefix, 0, prefix.length);
        // The size byte is 0x80 plus type.length + 7: the DocType element (2 ID bytes, 1 size
        // byte, the type) and the 4-byte DocTypeVersion element; for "webm" that is 11.
        out.write(new byte[]{0x1A, 0x45, (byte) 0xDF, (byte) 0xA3, (byte) (0x80 | (type.length + 7)),
                0x42, (byte) 0x82, (byte) (0x80 | type.length)}, 0, 8);
        out.write(type, 0, type.length);
        out.write(new byte[]{0x42, (byte) 0x87, (byte) 0x81, 0x02, 0x18, 0x53, (byte) 0x80, 0x67, 0x01}, 0, 9);
        return out.toByteArray();
    }

    private static boolean sniff(byte[] bytes) throws Exception {
        return new MatroskaSniffer().sniff(new BytesInput(bytes));
    }

    @Test
    public void tellsMatroskaHeadersFromOtherBytes() throws Exception {
        assertTrue(sniff(ebmlFile("webm")));
        // The header may follow other bytes within the searched range.
        assertTrue(sniff(ebmlFile("matroska", (byte) 0x47, (byte) 0x11, (byte) 0x22, (byte) 0x33, (byte) 0x44)));
        // An MP4 'ftyp' box; then a header whose declared size runs past the end of the input.
        assertFalse(sniff(new byte[]{0, 0, 0, 0x14, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'm', 'p', '4', '1'}));
        // Ten bytes keep the 8 fixed header bytes and two letters of the type, while the header
        // declares 11 more bytes after its size byte.
        assertFalse(sniff(Arrays.copyOf(ebmlFile("webm"), 10)));
    }

    /** ExtractorInput over a byte array; only its peek side, which the sniffer uses. */
    static final class BytesInput implements ExtractorInput {
        private final byte[] data;
        private int peek;

        BytesInput(byte[] data) {
            this.data = data;
        }

        @Override
        public void peekFully(byte[] target, int offset, int length) throws EOFException {
            // Bounds are checked before copying, so a peek past the end throws EOFException and
            // copies nothing.
            advancePeekPosition(length);
            System.arraycopy(data, peek - length, target, offset, length);
        }

        @Override
        public void advancePeekPosition(int length) throws EOFException {
            if (peek + length > data.length) {
                throw new EOFException();
            }
            peek += length;
        }

        @Override
        public long getLength() {
            return data.length;
        }

        @Override
        public long getPosition() {
            // The read position never moves, since reads are unsupported.
            return 0;
        }

        @Override
        public void resetPeekPosition() {
            peek = 0;
        }

        @Override
        public boolean readFully(byte[] target, int offset, int length, boolean allowEnd) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void readFully(byte[] target, int offset, int length) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void skipFully(int length) {
            throw new UnsupportedOperationException();
        }
    }
}
