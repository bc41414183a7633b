/*
 * A callback with no arguments that does nothing when invoked.
 */
package com.cysanex.fid.android.design.demo.compose.components

@Suppress("ClassName")
internal object CodeInputDemoLambda42 : Function0<Unit> {

    override fun invoke() {
    }
}
