/*
 * Locale provider that reports only the JVM default locale, building a new one-entry AppLocaleList
 * on every getCurrent call with no caching.
 */
package app.locale;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class DefaultLocaleProvider implements LocaleProvider {
    public static final int stability = 0;

    @Override
    public @NotNull LocaleInfo forLanguageTag(@NotNull String tag) {
        return new LocaleAdapter(Locale.forLanguageTag(tag));
    }

    @Override
    public @NotNull AppLocaleList getCurrent() {
        // Reads Locale.getDefault on each call, so a change to the default shows up at once.
        return new AppLocaleList(CollectionsKt.listOf(new LocaleEntry(new LocaleAdapter(Locale.getDefault()))));
    }
}
