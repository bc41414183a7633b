/*
 * Exposes the repository's maxItemVisible Flow of Int without transforming it, so collectors see
 * exactly the values the repository emits.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveMaxItemVisibleUseCase
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveMaxItemVisibleUseCaseImpl @Inject constructor(
    val repository: ShopperAgentRepository,
) : ObserveMaxItemVisibleUseCase {
    override fun invoke(): Flow<Int> {
        return repository.maxItemVisible
    }
}
