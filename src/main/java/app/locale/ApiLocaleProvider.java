/*
 * Supplies the app's locale list from the platform default LocaleList. getCurrent reads the
 * default outside the lock, then inside it either returns the cached AppLocaleList or rebuilds it,
 * wrapping each Locale in a LocaleAdapter inside a LocaleEntry. localeList and cachedLocales are
 * written together within the lock here, so a rebuild always records the list it came from.
 */
package app.locale;

import androidx.annotation.Nullable;

import android.os.LocaleList;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.platform.x_2;
import androidx.compose.ui.text.platform.y_2;

import annotation.RequiresApiLevel;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Provider that queries the system LocaleList and caches the converted
 * AppLocaleList until the default list changes.
 */
@RequiresApiLevel(
        api = 24
)
@StabilityInferred(
        parameters = 0
)
public final class ApiLocaleProvider implements LocaleProvider {
    public final @NotNull y_2 lock;
    /**
     * Identity of the last list converted; a distinct but equal LocaleList still forces a rebuild,
     * because the check uses != rather than equals.
     */
    public @Nullable LocaleList localeList;
    public @Nullable AppLocaleList cachedLocales;
    public static final int stability = 8;

    public ApiLocaleProvider() {
        this.lock = x_2.a();
    }

    @Override
    @NotNull
    public LocaleInfo forLanguageTag(@NotNull String tag) {
        return new LocaleAdapter(Locale.forLanguageTag(tag));
    }

    @Override
    @NotNull
    public AppLocaleList getCurrent() {
        LocaleList systemList = LocaleList.getDefault();
        AppLocaleList cached;
        synchronized (this.lock) {
            cached = this.cachedLocales;
            // Example: on the first call cachedLocales is null, so the list is built; a later call
            // that gets the same default object skips this block and returns the cached list.
            if (cached == null || systemList != this.localeList) {
                int size = systemList.size();
                ArrayList<LocaleEntry> entries = new ArrayList<>(size);

                for (int i = 0; i < size; ++i) {
                    entries.add(new LocaleEntry(new LocaleAdapter(systemList.get(i))));
                }

                AppLocaleList result = new AppLocaleList(entries);
                this.localeList = systemList;
                this.cachedLocales = result;
                return result;
            }
        }

        return cached;
    }
}
