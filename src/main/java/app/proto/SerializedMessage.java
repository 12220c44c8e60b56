package app.proto;

import com.google.protobuf.n_2;
import com.google.protobuf.p_2;

public final class SerializedMessage extends n_2 {

    public SerializedMessage(p_2 builder) {
        super(builder);
    }
}
