package com.cysanex.fid.android.design.components.extension

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineScope] running its coroutines in the given [coroutineContext].
 */
internal class ViewCoroutineScope(
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
