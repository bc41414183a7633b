/*
 * Creates one LocaleProvider when the class initializes, and getProvider returns that same
 * ApiLocaleProvider to every caller.
 */
package app.locale;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for the locale provider singleton.
 */
public final class LocaleProviderHolder {
    public static final @NotNull LocaleProvider provider = LocaleProviderFactory.create();

    public static final @NotNull LocaleProvider getProvider() {
        return provider;
    }
}
