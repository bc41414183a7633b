/*
 * Wraps a Context so callers can look up Android displays through the system DisplayManager. Each
 * query method fetches the DisplayManager from the context at call time and does not keep it in a
 * field. getDisplaysForCategory can be given PRESENTATION_CATEGORY to restrict the result to
 * presentation displays.
 */
package app.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

public final class DisplayHelper {
    /**
     * Same string as the platform's presentation display category; pass it to
     * getDisplaysForCategory to get only presentation displays.
     */
    public static final String PRESENTATION_CATEGORY =
            "android.hardware.display.category.PRESENTATION";

    /**
     * Context used for every DisplayManager lookup; kept for the helper's lifetime.
     */
    public final Context context;

    public DisplayHelper(Context context) {
        this.context = context;
    }

    @NonNull
    public static DisplayHelper create(@NonNull Context context) {
        return new DisplayHelper(context);
    }

    @Nullable
    public Display getDisplay(int displayId) {
        // The manager is looked up again on every call instead of being cached.
        DisplayManager displayManager =
                (DisplayManager)
                        context.getSystemService(Context.DISPLAY_SERVICE);
        // Returns null when no display has the given id, so callers must check the result.
        return displayManager.getDisplay(displayId);
    }

    @NonNull
    public Display[] getDisplays() {
        DisplayManager displayManager =
                (DisplayManager)
                        context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplays();
    }

    @NonNull
    public Display[] getDisplaysForCategory(@Nullable String category) {
        DisplayManager displayManager =
                (DisplayManager)
                        context.getSystemService(Context.DISPLAY_SERVICE);

        // A null category returns all displays.
        return displayManager.getDisplays(category);
    }
}
