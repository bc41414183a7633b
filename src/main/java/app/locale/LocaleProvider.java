/*
 * Gives the current locale list and builds single locales from language tags.
 */
package app.locale;

import org.jetbrains.annotations.NotNull;

public interface LocaleProvider {
    @NotNull AppLocaleList getCurrent();

    @NotNull LocaleInfo forLanguageTag(@NotNull String tag);
}
