/*
 * Stand-in for ExoPlayer v1 (r1.5 API), not served by any registry: the EBML reader interface
 * that MatroskaReader implements.
 */
package com.google.android.exoplayer.extractor.matroska;

import com.google.android.exoplayer.extractor.ExtractorInput;

import java.io.IOException;

interface EbmlReader {

    void init(EbmlReaderOutput output);

    void reset();

    /**
     * Reads up to one element event into the output; false at the end of the input.
     */
    boolean read(ExtractorInput input) throws IOException, InterruptedException;
}
