/*
 * Declares callbacks for reporting named events and error types, sending a screen view and
 * clearing held state.
 */
package app.analytics.inject;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsListener {
	void trackEvent(@NotNull String eventName);

	void trackError(@NotNull String errorType);

	void sendScreenView();

	void clearState();
}
