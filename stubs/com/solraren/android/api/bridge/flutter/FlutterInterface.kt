// Stand-in for the session-replay SDK's Flutter bridge entry point, which is not rebuilt: it keeps the listener of
// Flutter's replay events; a bridge is enabled while one is set.
package com.solraren.android.api.bridge.flutter

object FlutterInterface {
    @Volatile
    private var onFlutterEventListener: Any? = null

    @JvmStatic
    fun setOnFlutterEventListener(listener: Any?) {
        onFlutterEventListener = listener
    }

    @JvmStatic
    fun hasListener(): Boolean = onFlutterEventListener != null
}
