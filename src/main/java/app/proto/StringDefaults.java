package app.proto;

import com.google.protobuf.H_2;
import com.google.protobuf.w0_2;

public abstract class StringDefaults {

    public static final H_2 defaultString = new H_2(w0_2.STRING, w0_2.STRING, "");
}
