/*
 * Contract for keeping a set of DisplayFeature objects, reporting changes to them, and delivering
 * lists of LayoutInfo to consumers that are registered for an activity along with an executor.
 */
package window.extension;

import android.app.Activity;

import androidx.window.core.d_2;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

@d_2
public interface WindowLayoutExtension {
    void setSupportedStates(@NotNull Set<? extends DisplayFeature> supportedStates);

    void notifyFeatureChanged(@NotNull DisplayFeature feature);

    @NotNull
    Set<DisplayFeature> getDisplayFeatures();

    void removeDisplayFeature(@NotNull DisplayFeature feature);

    void addWindowLayoutListener(@NotNull Activity activity, @NotNull Executor executor, @NotNull androidx.core.util.d_2<List<LayoutInfo>> consumer);

    /**
     * Takes a consumer of the same type that addWindowLayoutListener accepts.
     */
    void removeWindowLayoutListener(@NotNull androidx.core.util.d_2<List<LayoutInfo>> consumer);

    boolean isFeatureSupported();
}
