/*
 * Read-only view of a locale, exposing script, language tag, language and country as non-null
 * strings.
 */
package app.locale;

import org.jetbrains.annotations.NotNull;

public interface LocaleInfo {
    @NotNull String getScript();
    @NotNull String getLanguageTag();
    @NotNull String getLanguage();
    @NotNull String getCountry();
}
