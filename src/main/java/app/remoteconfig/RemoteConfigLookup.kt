package app.remoteconfig

import anniversary.AnniversaryOverrides

/**
 * Suspending provider of a lookup from a string key to [AnniversaryOverrides].
 */
interface RemoteConfigLookup : suspend () -> (String) -> AnniversaryOverrides
