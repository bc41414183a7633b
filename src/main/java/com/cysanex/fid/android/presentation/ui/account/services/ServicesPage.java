/*
 * Two-value enum for the services pages; its entries list is built once from values() when the
 * class initializes.
 */
package com.cysanex.fid.android.presentation.ui.account.services;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum ServicesPage {
    APPS,
    MOBILE_SITE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ServicesPage> getEntries() {
        return $ENTRIES;
    }
}
