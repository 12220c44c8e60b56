package media.sink;

import H2.o_2;

import r2.r_2;
import r2.v_2;
import r2.z_2;

public interface SampleSink {

    void setBaseTime(long baseTimeUs);

    /**
     * In BufferedSampleWriter, true means remaining reached zero or the input ended.
     */
    boolean readInto(o_2 input, long remaining) throws r2.a_2, r2.d_2, r2.o_2, r_2, v_2, z_2;

    void queueEvent(long timeUs, int data);
}
