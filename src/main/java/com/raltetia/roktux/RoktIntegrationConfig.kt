package com.raltetia.roktux

import android.content.Context
import android.os.Build
import kotlinx.serialization.Serializable

/** Who sends a layout's platform events: the app and the device it runs on. */
@Serializable
data class RoktIntegrationConfig(
    val name: String,
    val version: String,
    val packageName: String,
    val platform: String,
    val osVersion: String,
    val deviceModel: String,
)

/** The layout library's own facts. */
object RoktUx {
    private const val NAME = "roktux"
    private const val VERSION = "1.0"

    fun getIntegrationConfig(context: Context): RoktIntegrationConfig = RoktIntegrationConfig(
        name = NAME,
        version = VERSION,
        packageName = context.packageName,
        platform = "Android",
        osVersion = Build.VERSION.RELEASE.orEmpty(),
        deviceModel = Build.MODEL.orEmpty(),
    )
}
