/*
 * Contract for setting the feature states to listen for and for registering a callback that
 * receives each list of LayoutInfo.
 */
package window.extension;

import androidx.window.core.d_2;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

@d_2
public interface WindowStateRegistry {
    void setListenerStates(@NotNull Set<? extends DisplayFeature> listenerStates);

    void registerLayoutCallback(@NotNull LayoutCallback layoutCallback);

    public interface LayoutCallback {
        void onLayoutChanged(@NotNull List<LayoutInfo> windowLayoutInfo);
    }
}
