package app.di2;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holds only an empty registration hook that leaves the registry unchanged.
 */
public final class ProtoHelper {

    /**
     * Registers the extensions declared in this file; there are none, so this does nothing.
     */
    public static void addAllExtensions(ExtensionRegistryLite registry) {}
}
