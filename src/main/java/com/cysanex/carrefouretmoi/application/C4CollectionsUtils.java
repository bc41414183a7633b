/*
 * A null-safe emptiness check for any collection: null and empty both count as empty.
 */
package com.cysanex.carrefouretmoi.application;

import java.util.Collection;

/**
 * Collection helpers.
 */
public final class C4CollectionsUtils {

    private C4CollectionsUtils() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
