/*
 * Callback receiving a work spec id with its j_2 status, restricted to the library group.
 */
package app.work;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.work.j_2;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ResultCallback {

    void onResult(@NonNull String workSpecId, @NonNull j_2 status);
}
