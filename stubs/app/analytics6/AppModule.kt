// Stand-in for the session-replay SDK's application module, which is not rebuilt: one per process, it holds the
// device description and the cross-platform bridge manager that NorlaVo reads.
package app.analytics6

import android.app.Application
import com.solraren.android.api.bridge.flutter.FlutterInterface
import com.solraren.android.core.system.DeviceInfo

class AppModule private constructor() {
    val deviceInfo = DeviceInfo()
    val bridgeManager = BridgeManager()

    companion object {
        @Volatile
        private var instance: AppModule? = null

        @JvmStatic
        @Synchronized
        fun getInstance(application: Application): AppModule = instance ?: AppModule().also { instance = it }
    }
}

/** A Flutter bridge is enabled once the Flutter side has set its event listener. */
class BridgeManager {
    fun isBridgeEnabled(): Boolean = FlutterInterface.hasListener()
}
