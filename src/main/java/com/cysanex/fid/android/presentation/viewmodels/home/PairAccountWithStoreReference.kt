/*
 * Acts as a suspending function object that takes a nullable account and a service selection and
 * returns them as a pair.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import binding.ViewBindingInflater
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import kotlin.Pair
import kotlin.jvm.internal.AdaptedFunctionReference

// Adapted reference to the Pair constructor, pairing the account info with the service selection.
private object PairAccountWithStoreReference : AdaptedFunctionReference(
    3,
    Pair::class.java,
    "<init>",
    "<init>(Ljava/lang/Object;Ljava/lang/Object;)V",
    4
), ViewBindingInflater {

    /**
     * The account may be null but the selection may not; both are handed unchanged to
     * HomePageViewModel.pairAccountWithStoreAsync, which builds the result.
     */
    override suspend operator fun invoke(
        ai: AccountInfo?,
        s: ServiceSelection
    ): Pair<AccountInfo?, ServiceSelection> {
        return HomePageViewModel.pairAccountWithStoreAsync(ai, s)
    }
}
