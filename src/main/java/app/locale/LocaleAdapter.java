/*
 * Adapts java.util.Locale to LocaleInfo by delegating each getter to the wrapped locale, which
 * stays reachable through getLocale.
 */
package app.locale;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class LocaleAdapter implements LocaleInfo {
    public final @NotNull Locale locale;
    public static final int stability = 8;

    public LocaleAdapter(@NotNull Locale locale) {
        this.locale = locale;
    }

    @Override
    public @NotNull String getScript() {
        // Locale.getScript gives an empty string, not null, when no script is set.
        return this.locale.getScript();
    }

    @Override
    public @NotNull String getLanguageTag() {
        // Uses Locale.toLanguageTag, so an English-US locale yields "en-US" with a hyphen, not the
        // underscore Locale.toString uses.
        return this.locale.toLanguageTag();
    }

    @Override
    public @NotNull String getLanguage() {
        return this.locale.getLanguage();
    }

    @Override
    public @NotNull String getCountry() {
        return this.locale.getCountry();
    }

    public final @NotNull Locale getLocale() {
        return this.locale;
    }
}
