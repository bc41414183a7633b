package app.locale;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for creating the locale provider.
 */
public final class LocaleProviderFactory {
    /**
     * Each call returns a new provider with its own empty cache.
     */
    public static final @NotNull LocaleProvider create() {
        return new ApiLocaleProvider();
    }
}
