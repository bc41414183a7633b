package com.cysanex.fid.android.presentation.ui.account.consent;

import org.jetbrains.annotations.NotNull;

/**
 * Constants of the account consent screens.
 */
public final class AccountConsentConstants {
    /**
     * Changing this text breaks any code that reads the value under the old key.
     */
    public static final @NotNull String PACKAGE_KEY = "package";

    /**
     * A fixed fallback of 1.
     */
    public static final int DEFAULT_VALUE = 1;
}
