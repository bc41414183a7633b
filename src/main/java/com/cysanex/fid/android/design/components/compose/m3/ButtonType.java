package com.cysanex.fid.android.design.components.compose.m3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class representing the type of a button component.
 */
public enum ButtonType {

    /** HIGH PRIORITY - CTA-LEVEL - BRANDING/MARKETING — Focus, branding, offers, attractive... */
    Primary,

    /** MEDIUM PRIORITY - USABILITY FOCUSED - SUPPORTIVE CONTENT — Supporting the user's flow and actions */
    Secondary,

    /** LOW PRIORITY - DANGEROUS AREA/CRITICAL CONTENT — Carefulness, support...  */
    Tertiary;

    @NotNull
    public static EnumEntries<ButtonType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Entries follow declaration order, from Primary to Tertiary. Inserting a constant shifts the
     * ordinals of those after it.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
