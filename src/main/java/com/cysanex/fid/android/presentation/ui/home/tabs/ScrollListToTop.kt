/*
 * Jumps the list to its first item without animation; it must be called from a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTop(lazyListState: LazyListState) = lazyListState.scrollToItem(0)
