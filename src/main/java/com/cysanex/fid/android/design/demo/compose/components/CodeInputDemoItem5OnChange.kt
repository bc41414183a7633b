/*
 * Singleton String callback that ignores its argument; entry five passes it as its validate
 * callback.
 */
package com.cysanex.fid.android.design.demo.compose.components


object CodeInputDemoItem5OnChange : Function1<String, Unit> {

    override fun invoke(text: String) {
    }
}
