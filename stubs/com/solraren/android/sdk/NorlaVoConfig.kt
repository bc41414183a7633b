// Stand-in for the session-replay SDK's recording settings, which are not rebuilt: NorlaVo hands them to the
// recording engine.
package com.solraren.android.sdk

import app.events.DeviceInfoWrapper
import com.solraren.android.core.system.DeviceInfo
import preferences.PreferencesStore

class NorlaVoConfig(
    val preferencesStore: PreferencesStore,
    val configuration: Any?,
    val deviceInfo: DeviceInfo,
    val deviceInfoWrapper: DeviceInfoWrapper,
)
