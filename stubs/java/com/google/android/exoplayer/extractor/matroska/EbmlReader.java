/*
 * Stand-in for ExoPlayer v1 (r1.5 API), not served by any registry: the EBML reader interface
 * that MatroskaReader implements, with the element types EbmlReaderOutput.getElementType gives.
 */
package com.google.android.exoplayer.extractor.matroska;

import com.google.android.exoplayer.extractor.ExtractorInput;

import java.io.IOException;

interface EbmlReader {

    int TYPE_UNKNOWN = 0;
    int TYPE_MASTER = 1;
    int TYPE_UNSIGNED_INT = 2;
    int TYPE_STRING = 3;
    int TYPE_BINARY = 4;
    int TYPE_FLOAT = 5;

    void init(EbmlReaderOutput output);

    void reset();

    /**
     * Reads up to one element event into the output; false at the end of the input.
     */
    boolean read(ExtractorInput input) throws IOException, InterruptedException;
}
