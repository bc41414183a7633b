/*
 * Empty marker interface whose use is restricted to its own library.
 */
package sdk.extension;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface LibraryOnlyMarker {
}
