package com.cysanex.fid.android.domain.interactors.airship

/**
 * Whether the Airship feature may run (the user's consent). Kotlin form of
 * GetIsAirshipFeatureEnabledUseCase.java, whose mangled invoke Kotlin can neither call nor override.
 */
interface GetIsAirshipFeatureEnabledUseCase {
    operator fun invoke(): Result<Boolean>
}
