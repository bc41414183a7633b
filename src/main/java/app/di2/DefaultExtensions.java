package app.di2;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holds one empty registration hook; the registry passed in stays untouched.
 */
public final class DefaultExtensions {

    /**
     * Registers the extensions declared in this file; there are none, so this does nothing.
     */
    public static void addDefaultExtensions(ExtensionRegistryLite registry) {}
}
