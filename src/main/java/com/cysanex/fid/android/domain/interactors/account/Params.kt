/*
 * Groups an Address model with a telephone string as one value.
 */
package com.cysanex.fid.android.domain.interactors.account

import com.cysanex.fid.android.domain.models.account.Address

data class Params(val addressModel: Address, val telephone: String)
