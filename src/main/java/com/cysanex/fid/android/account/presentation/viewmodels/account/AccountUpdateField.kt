/*
 * Parcelable sealed set of updatable account fields; only Email carries a value.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Marked stable for Compose so equal instances can skip recomposition.
 */
@Immutable
sealed class AccountUpdateField : Parcelable {
    @Parcelize
    data object Phone : AccountUpdateField()

    @Parcelize
    data class Email(val email: String) : AccountUpdateField()

    @Parcelize
    data object Password : AccountUpdateField()

    @Parcelize
    data object Profile : AccountUpdateField()
}
