package com.cysanex.fid.android.airship.domain.interactor

import com.cysanex.fid.android.domain.interactors.airship.SetNotificationsAllowedUseCase
import com.urbanairship.UAirship
import javax.inject.Inject

/**
 * Lets Airship show its push notifications to the user (the account's notification consent).
 */
internal class SetAirshipNotificationsAllowedUseCase @Inject constructor() : SetNotificationsAllowedUseCase {
    override fun invoke() {
        UAirship.shared().pushManager.userNotificationsEnabled = true
    }
}
