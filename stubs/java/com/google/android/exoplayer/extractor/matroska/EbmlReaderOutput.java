/*
 * Stand-in for ExoPlayer v1 (r1.5 API), not served by any registry: receives the elements an
 * EbmlReader reads.
 */
package com.google.android.exoplayer.extractor.matroska;

import com.google.android.exoplayer.extractor.ExtractorInput;

import java.io.IOException;

interface EbmlReaderOutput {

    /**
     * 0 unknown, 1 master, 2 unsigned integer, 3 string, 4 binary, 5 float.
     */
    int getElementType(int id);

    boolean isLevel1Element(int id);

    void startMasterElement(int id, long contentPosition, long contentSize);

    void endMasterElement(int id);

    void integerElement(int id, long value);

    void floatElement(int id, double value);

    void stringElement(int id, String value);

    /**
     * Must consume exactly contentSize bytes of input.
     */
    void binaryElement(int id, int contentSize, ExtractorInput input)
            throws IOException, InterruptedException;
}
