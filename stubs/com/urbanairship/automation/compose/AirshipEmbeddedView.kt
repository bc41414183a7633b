// Stand-in for Airship's embedded content in Compose (com.urbanairship.android:
// urbanairship-automation-compose, not served here): no embedded content is ever fetched, so the
// state reports nothing visible and the view takes no room.
package com.urbanairship.automation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Stable
class AirshipEmbeddedViewState(val embeddedId: String) {
    /** True while an embedded message is shown for this id: never, here. */
    val isVisible: Boolean get() = false
}

@Composable
fun rememberAirshipEmbeddedViewState(embeddedId: String): AirshipEmbeddedViewState =
    remember(embeddedId) { AirshipEmbeddedViewState(embeddedId) }

@Composable
fun AirshipEmbeddedView(state: AirshipEmbeddedViewState, modifier: Modifier = Modifier) {
    Box(modifier)
}
