/*
 * Receives category/action/label events, screen names and an opt-out flag; every string argument
 * is annotated non-null.
 */
package analytics.factory;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsSink {
	void trackEvent(@NotNull String category, @NotNull String action, @NotNull String label);

	void setOptOut(boolean optOut);

	void trackScreen(@NotNull String screenName);
}
