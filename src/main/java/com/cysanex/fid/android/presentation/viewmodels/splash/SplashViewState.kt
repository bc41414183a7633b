package com.cysanex.fid.android.presentation.viewmodels.splash

import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

/**
 * What the welcome screen of the splash shows: the environment label, the version, and the error
 * that stops the start, if any.
 */
data class SplashViewState(
    val environmentType: AppEnvironmentType = AppEnvironmentType.DEFAULT,
    val versionName: String = "",
    val error: SplashViewStateError? = null,
    val isFetchingRemoteConfig: Boolean = false,
) {
    /** The states that the view model publishes through [com.cysanex.fid.android.shared.base.BaseMVIViewModel]. */
    sealed interface Update : MviContract.MviViewState {
        override fun reset(): MviContract.MviViewState = this

        data object Initial : Update

        data class FidDetails(val cardNumber: String?, val userName: String?) : Update
    }

    sealed interface Intent : MviContract.MviIntent {
        data object Launch : Intent

        data object CheckDisconnect : Intent

        data object FetchRemoteConfig : Intent

        data object CheckGaid : Intent
    }
}

/** Why the start stopped on the welcome screen. */
sealed interface SplashViewStateError {
    /** Offline with a known loyalty card: the card is shown so that it can be used anyway. */
    data class OfflineUserKnown(
        val cardNumber: String,
        val userFullName: String,
        val cardType: LoyaltyCardType,
    ) : SplashViewStateError

    data object OfflineUserUnknown : SplashViewStateError

    data object RemoteConfigError : SplashViewStateError
}
