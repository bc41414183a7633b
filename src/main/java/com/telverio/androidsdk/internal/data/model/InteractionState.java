/*
 * Pairs each of five constants with lowercase, hyphenated text read through getState, and maps
 * text back through fromString, which accepts either form. getEntries returns a Kotlin EnumEntries
 * list built once at class load from values().
 */
package com.telverio.androidsdk.internal.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InteractionState {
    IGNORED("ignored"),
    ENGAGED("engaged"),
    COMPLETED("completed"),
    ALREADY_COMPLETED("already-completed"),
    CANCELED("canceled");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String state;

    InteractionState(String state) {
        this.state = state;
    }

    /**
     * Reads a stored state back from its name() or its state text; any other text gives null.
     */
    public static InteractionState fromString(String value) {
        for (InteractionState entry : values()) {
            // Checks in declaration order and returns the first match. A null value equals neither
            // string, so it falls through to null. For example, both "already-completed" and
            // "ALREADY_COMPLETED" give ALREADY_COMPLETED.
            if (entry.name().equals(value) || entry.state.equals(value)) {
                return entry;
            }
        }
        return null;
    }

    @NotNull
    public static EnumEntries<InteractionState> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getState() {
        return state;
    }
}
