/*
 * Shares a default lite map entry with string-typed keys and values for string-to-string maps.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringDefaults {

    public static final MapEntryLite defaultString = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
