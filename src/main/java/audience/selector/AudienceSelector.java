/*
 * Wraps a DeviceTagSelector to build, combine, match and serialize device tag rules. The static
 * factories unwrap the given AudienceSelectors and pass their selectors to DeviceTagSelector.d.
 * Matching, JSON output, equality and hashing all delegate to the wrapped selector.
 */
package audience.selector;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.util.n_2;

import com.urbanairship.audience.DeviceTagSelector;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;
import com.urbanairship.json.e_2;

import androidx.annotation.Nullable;
import annotations.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class AudienceSelector implements e_2 {
    /**
     * Every member reads this field, so equality and the hash code change if it is reassigned.
     */
    public DeviceTagSelector selector;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public AudienceSelector(DeviceTagSelector selector) {
        this.selector = selector;
    }

    @NonNull
    public static AudienceSelector anyOf(@NonNull @Size(min = 1L) List<AudienceSelector> selectors) {
        // anyOf and anyOfArray both pass the unwrapped list to DeviceTagSelector.d.a; the array
        // form first wraps the array with Arrays.asList.
        return new AudienceSelector(DeviceTagSelector.d.a(toTagSelectors(selectors)));
    }

    @NonNull
    public static AudienceSelector anyOfArray(@NonNull @Size(min = 1L) AudienceSelector... selectors) {
        return new AudienceSelector(DeviceTagSelector.d.a(toTagSelectors(Arrays.asList(selectors))));
    }

    /**
     * Copies each wrapper's selector into a new list in the same order. An empty input gives an
     * empty list, and a null element throws NullPointerException.
     */
    public static List<DeviceTagSelector> toTagSelectors(List<AudienceSelector> audienceSelectors) {
        List<DeviceTagSelector> selectors = new ArrayList<>();
        for (AudienceSelector audienceSelector : audienceSelectors) {
            selectors.add(audienceSelector.selector);
        }
        return selectors;
    }

    @NonNull
    public static AudienceSelector fromJsonValue(@NonNull JsonValue json) throws JsonException {
        // Any JsonException from the parse propagates to the caller.
        return new AudienceSelector(DeviceTagSelector.d.c(json));
    }

    @NonNull
    public static AudienceSelector not(@NonNull AudienceSelector audienceSelector) {
        return new AudienceSelector(DeviceTagSelector.d.d(audienceSelector.selector));
    }

    @NonNull
    public static AudienceSelector allOf(@NonNull @Size(min = 1L) List<AudienceSelector> selectors) {
        // allOf mirrors anyOf but passes the list to DeviceTagSelector.d.e.
        return new AudienceSelector(DeviceTagSelector.d.e(toTagSelectors(selectors)));
    }

    @NonNull
    public static AudienceSelector allOfArray(@NonNull @Size(min = 1L) AudienceSelector... selectors) {
        return new AudienceSelector(DeviceTagSelector.d.e(toTagSelectors(Arrays.asList(selectors))));
    }

    @NonNull
    public static AudienceSelector tag(@NonNull String tag) {
        return new AudienceSelector(DeviceTagSelector.d.h(tag));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean matches(@NonNull Collection<String> tags) {
        return this.selector.a(tags);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared, a subclass instance never equals a plain AudienceSelector,
        // even when it holds the same selector.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AudienceSelector that = (AudienceSelector) o;
        return that.selector.equals(this.selector);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public DeviceTagSelector getSelector() {
        return this.selector;
    }

    @Override
    public int hashCode() {
        // The hash comes from the selector alone, which keeps it consistent with equals.
        return n_2.b(this.selector);
    }

    @Override
    @NonNull
    public JsonValue i() {
        return this.selector.i();
    }

    @Override
    @NonNull
    public String toString() {
        // The string form is the text of the JsonValue that i() returns.
        return i().toString();
    }
}
