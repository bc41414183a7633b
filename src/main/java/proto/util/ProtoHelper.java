/*
 * Static helper that takes a protobuf ExtensionRegistryLite and returns nothing.
 */
package proto.util;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoHelper {
    // Intentionally does nothing.
    public static void checkMessage(ExtensionRegistryLite message) {}
}
