// Stand-in for the session-replay SDK's device description, which is not rebuilt: the recording engine reads it,
// NorlaVo only hands it on.
package com.solraren.android.core.system

class DeviceInfo
