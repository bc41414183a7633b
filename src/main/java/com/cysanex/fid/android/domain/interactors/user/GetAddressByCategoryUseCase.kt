/*
 * Declares a use case that returns the address for a given category. The result is nullable, so
 * callers must handle a missing address.
 */
package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

interface GetAddressByCategoryUseCase : SuspendUnaryFunction<GetAddressByCategoryUseCase.Params, Address?> {
    data class Params(
        val addressCategory: AddressCategory,
    )
}
