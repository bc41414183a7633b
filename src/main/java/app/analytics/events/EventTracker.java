/*
 * Declares the contract for recording analytics: plain named events, session, timing and action
 * events built from TrackingEvent, and named events with string parameters and an optional token.
 * It also covers user properties, opt-out keys, the current screen and a flush. The nested helper
 * lets callers that leave out the token reach sendEvent with a null token.
 */
package app.analytics.events;

import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface EventTracker {

	void logEvent(@NotNull String eventType);

	void trackEvent(@NotNull TrackingEvent event);

	void trackSessionEvent(@NotNull TrackingEvent event);

	void trackTiming(@NotNull TrackingEvent event);

	void trackAction(@NotNull TrackingEvent event);

	/**
	 * @param eventName évènement
	 * @param eventParams map de param
	 * @param token jeton (peut etre null)
	 */

	void sendEvent(@NotNull String eventName, @NotNull Map<String, String> eventParams, @Nullable Object token);

	void setOptOutKeys(@NotNull Set<String> optOutKeys);

	void setEventParams(@NotNull Map<String, String> eventParams);

	void setUserProperty(@NotNull String type, @NotNull String recursiveKey, @NotNull String value);

	void setCurrentScreen(@NotNull String toScreen);

	void setUserProperties(@NotNull Map<String, String> settings);

	void flush();

	final class AirshipTrackingHelper {
		/**
		 * A non-null superCallMarker throws before anything is sent. Otherwise only bit 4 of mask
		 * is read: mask 4 forces token to null, and mask 0 forwards the given token. eventName and
		 * eventParams always pass through unchanged.
		 */
		public static void sendEvent(
				EventTracker tracker,
				String eventName,
				Map eventParams,
				Object token,
				int mask,
				Object superCallMarker
		) {
			if (superCallMarker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEvent");
			} else {
				// bit 4 set: token was omitted, use its default null
				if ((mask & 4) != 0) {
					token = null;
				}

				tracker.sendEvent(eventName, eventParams, token);
			}
		}
	}
}
