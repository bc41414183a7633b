package com.cysanex.fid.android.design.demo.compose.components

import kotlin.jvm.functions.Function0

/**
 * Done handler for the item 6 demo; finishing entry triggers nothing.
 */
object CodeInputDemoItem6OnDone : Function0<Unit> {

    override fun invoke() {
    }
}
