/*
 * Serializable enum with three constants; @Keep stops code shrinking from removing or renaming
 * them.
 */
package com.cysanex.fid.android.navigation.attachcard

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class AttachCardScreenOrigin {
    HomePageAddPassCardBottomSheet,
    LoyaltyDashboardScreen,
    CreateOrAttachCardScreen,
}
