/*
 * Contract for sample writers: set a base time, read input into samples, and announce seek
 * information.
 */
package media.sink;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.io.IOException;
import java.io.IOException;

public interface SampleSink {

    void setBaseTime(long baseTimeUs);

    boolean readInto(ExtractorInput input, long remaining) throws IOException, IOException, IOException, IOException, IOException, IOException;

    void queueEvent(long timeUs, int data);
}
