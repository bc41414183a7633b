package com.cysanex.fid.android.design.components.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Body of LongPressLaunchedEffect: reports a long click after 400 ms. */
@Suppress("UnusedReceiverParameter")
internal suspend fun CoroutineScope.searchBarComponentLongPress(actioner: (SearchBarEvent) -> Unit) {
    // delay is cancellable, so cancelling the scope within 400 ms means the long click is never
    // sent.
    delay(400L)
    actioner(SearchBarEvent.OnSearchBarLongClick)
}
