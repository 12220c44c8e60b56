/*
 * Concrete protobuf lite builder whose constructor only forwards the message to its superclass.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SerializedMessageBuilder extends GeneratedMessageLite.Builder {

    public SerializedMessageBuilder(GeneratedMessageLite builder) {
        super(builder);
    }
}
