package app.text;

import androidx.annotation.RestrictTo;

/**
 * A marker interface with library protected scope.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryMarker {
}
