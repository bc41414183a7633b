/*
 * A string-taking callback that ignores its argument and does nothing.
 */
package com.cysanex.fid.android.design.demo.compose.components

@Suppress("ClassName")
internal object CodeInputDemoLambda41 : Function1<String, Unit>  {

    override fun invoke(it: String) {
    }
}
