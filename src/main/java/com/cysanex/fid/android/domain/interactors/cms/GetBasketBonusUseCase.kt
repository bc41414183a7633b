/*
 * Declares a suspend function type from a postal code and basket type to a Boolean result.
 */
package com.cysanex.fid.android.domain.interactors.cms

import com.cysanex.fid.android.domain.models.PostalCode
import com.cysanex.fid.android.domain.models.basket.BasketType

interface GetBasketBonusUseCase : suspend (PostalCode, BasketType) -> Result<Boolean>
