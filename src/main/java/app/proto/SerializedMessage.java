/*
 * Concrete protobuf lite builder that passes its message straight to the base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SerializedMessage extends GeneratedMessageLite.Builder {

    public SerializedMessage(GeneratedMessageLite builder) {
        super(builder);
    }
}
