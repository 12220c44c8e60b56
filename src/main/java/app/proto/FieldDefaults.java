package app.proto;

import com.google.protobuf.H_2;
import com.google.protobuf.w0_2;

public abstract class FieldDefaults {

    public static final H_2 defaultField = new H_2(w0_2.STRING, w0_2.STRING, "");
}
