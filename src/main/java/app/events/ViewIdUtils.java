package app.events;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

public final class ViewIdUtils {

  /**
   * Returns the resource entry name of the view's id, falling back to {@code backupName} if the
   * id is 0xFF_FF_FF, 0 or -1, or if the name cannot be resolved.
   */
  @NonNull
  public static String getResourceName(@NonNull View view, String backupName) {
    Context context = view.getContext();
    int id = view.getId();

    // -1 is View.NO_ID and 0 is never a valid resource id, so neither is looked up. 0xFF_FF_FF is
    // also skipped.
    if (id != 0xFF_FF_FF && id != 0 && id != -1) {
      try {
        // Ids created at runtime have no entry name and throw NotFoundException.
        return context.getResources().getResourceEntryName(id);
      } catch (Resources.NotFoundException | NullPointerException exception) {
        // Unresolvable identifier: fall back silently.
        return backupName;
      }
    }
    return backupName;
  }
}
