/*
 * Turns the remote A/B slot channel switch string into a SlotChannelSwitch, using DEFAULT when the
 * value is unknown or cannot be read.
 */
package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteABCDSlotChannelSwitchConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.SlotChannelSwitch
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository
import javax.inject.Inject

class GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl @Inject constructor(
    private val remoteConfig: RemoteConfigRepository,
) :
    GetRemoteABCDSlotChannelSwitchConfigUseCase {

    override suspend operator fun invoke(): SlotChannelSwitch {
        return try {
            // getOrThrow turns a failed repository Result into an exception, so the catch below
            // handles it the same way as any other error.
            val raw = remoteConfig.getStringRemoteConfig(RemoteConfigTag.AbSlotChannelSwitch).getOrThrow()
            // Exact, case-sensitive label match; a value that matches no entry's label gives
            // DEFAULT.
            SlotChannelSwitch.entries.find { it.label == raw } ?: SlotChannelSwitch.DEFAULT
        } catch (ex: Exception) {
            SlotChannelSwitch.DEFAULT
        }
    }
}
