/*
 * Defines eleven exit reason constants, each paired with lowercase, hyphenated text read through
 * getReason. getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.telverio.androidsdk.internal.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StoryOrChapterExitReason {
    SWIPE_DOWN("swipe-down"),
    SWIPE_NEXT("swipe-next"),
    SWIPE_PREVIOUS("swipe-previous"),
    TAP_NEXT("tap-next"),
    TAP_PREVIOUS("tap-previous"),
    CLOSE_BUTTON("close-button"),
    INTERACTION_REDIRECT("interaction-redirect"),
    AUTO_ADVANCE("auto-advance"),
    BACK_PRESS("back-press"),
    APP_STATE("app-state"),
    PROGRAMMATIC("programmatic");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Unlike InteractionState, this enum has no lookup from text back to a constant, so a reverse
     * mapping has to scan getEntries and compare getReason.
     */
    @NotNull
    private final String reason;

    StoryOrChapterExitReason(String reason) {
        this.reason = reason;
    }

    @NotNull
    public static EnumEntries<StoryOrChapterExitReason> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getReason() {
        return reason;
    }
}
