package app.di2;

import com.google.protobuf.c0_2;

/**
 * Holds only an empty registration hook that leaves the registry unchanged.
 */
public final class ProtoHelper {

    /**
     * Registers the extensions declared in this file; there are none, so this does nothing.
     */
    public static void addAllExtensions(c0_2 registry) {}
}
