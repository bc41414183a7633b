/*
 * Immutable holder that pairs a session, token and optional page id with a placement context and
 * its ordered placements.
 */
package com.raltetia.core.model.layout

import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext

public class PlacementExperienceModel(
    public val sessionId: String,
    public val token: String,
    public val pageId: String?,
    public val placementContext: PlacementContext,
    public val placements: List<Placement>
)
