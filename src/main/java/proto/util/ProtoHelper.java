package proto.util;

import com.google.protobuf.c0_2;

/**
 * Any message, including null, can be passed; checkMessage reads nothing.
 */
public final class ProtoHelper {
    // Intentionally does nothing.
    public static void checkMessage(c0_2 message) {}
}
