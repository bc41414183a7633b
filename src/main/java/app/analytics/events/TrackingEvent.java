/*
 * Describes an event by a non-null name and label, which EventTracker's tracking methods receive.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;

public interface TrackingEvent {

	@NotNull String getEventName();

	@NotNull String getEventLabel();
}
