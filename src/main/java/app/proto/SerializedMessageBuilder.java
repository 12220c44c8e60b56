package app.proto;

import com.google.protobuf.n_2;
import com.google.protobuf.p_2;

public final class SerializedMessageBuilder extends n_2 {

    public SerializedMessageBuilder(p_2 builder) {
        super(builder);
    }
}
