/*
 * Declares tracking of events typed by LorroviaEventType, plus setting a campaign identifier given
 * as a plain string.
 */
package app.analytics.events;

import com.cysanex.fid.android.domain.models.lorrovia.LorroviaEventType;

import org.jetbrains.annotations.NotNull;

public interface LorroviaEventTracker {
	void trackLorroviaEvent(@NotNull LorroviaEventType eventType);
	void setCampaignId(@NotNull String campaignId);
}
