/*
 * Defines two source constants, each with lowercase text read through getSource, and exposes them
 * through getEntries as a Kotlin EnumEntries list built once from values().
 */
package com.telverio.androidsdk.internal.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WidgetDataSource {
    API("api"),
    CACHE("cache");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String source;

    WidgetDataSource(String source) {
        this.source = source;
    }

    @NotNull
    public static EnumEntries<WidgetDataSource> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSource() {
        return source;
    }
}
