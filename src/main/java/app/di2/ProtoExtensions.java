package app.di2;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Only a no-op lite registration hook; the registry stays unchanged.
 */
public final class ProtoExtensions {

    /**
     * Registers the extensions declared in this file; there are none, so this does nothing.
     */
    public static void addLiteExtensions(ExtensionRegistryLite registry) {}
}
