package com.cysanex.fid.android.product.presentation.ui.list

import kotlinx.coroutines.CoroutineScope

// Runs the block with this scope as its receiver
private suspend fun CoroutineScope.launchAndRepeatWithViewLifecycleBlock(block: suspend CoroutineScope.() -> Unit){
            // Called directly rather than launched, so the caller suspends until the block
            // finishes.
            block()
}
