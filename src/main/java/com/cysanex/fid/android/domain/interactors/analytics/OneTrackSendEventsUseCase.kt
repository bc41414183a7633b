/*
 * Extends the suspend function type itself, so an instance is invoked directly and only tells
 * success or failure.
 */
package com.cysanex.fid.android.domain.interactors.analytics

interface OneTrackSendEventsUseCase : suspend () -> Result<Unit>
