/*
 * Holds one shared default map entry typed with protobuf string keys and values.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class FieldDefaults {

    public static final MapEntryLite defaultField = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
