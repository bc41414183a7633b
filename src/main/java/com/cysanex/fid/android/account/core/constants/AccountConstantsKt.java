/*
 * Compile-time constants for the account module: maximum lengths for address-form fields, a
 * minimum postal-code size, a millisecond multiplier, token key names, a default expiry string and
 * store links for browser apps. All are static final primitives or strings, so the compiler
 * inlines them into calling code, and changing a value means recompiling every class that uses it.
 */
package com.cysanex.fid.android.account.core.constants;

public final class AccountConstantsKt {
    public static final int ACCOUNT_MAX_ADDITIONAL_INFO_LENGTH = 30;
    public static final int ACCOUNT_MAX_ADDRESS_LENGTH = 100;
    public static final int ACCOUNT_MAX_CITY_LENGTH = 30;
    public static final int ACCOUNT_MAX_DELIVERY_NOTE_LENGTH = 100;
    public static final int ACCOUNT_MAX_DIGITAL_CODE_LENGTH = 8;
    public static final int ACCOUNT_MAX_FLOOR_LENGTH = 3;
    public static final int ACCOUNT_MAX_INTERCOM_LENGTH = 8;
    public static final int ACCOUNT_MAX_POST_CODE_LENGTH = 9;
    /**
     * This is the only lower bound here; with ACCOUNT_MAX_POST_CODE_LENGTH it gives a postal code
     * length from 2 to 9 characters.
     */
    public static final int ACCOUNT_MIN_POSTAL_CODE_SIZE = 2;
    public static final int THOUSAND_MILLISECONDS = 1000;
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String EXPIRE_IN_DEFAULT = "1399";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String REFRESH_TOKEN = "refresh_token";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ACCESS_TOKEN = "access_token";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CHROME_BROWSER_PLAY_STORE_URI = "https://play.google.com/store/apps/details?id=com.android.chrome";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String BRAVE_BROWSER_PLAY_STORE_URI = "https://play.google.com/store/apps/details?id=com.brave.browser";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VIVALDI_BROWSER_PLAY_STORE_URI = "https://play.google.com/store/apps/details?id=com.vivaldi.browser";
}
