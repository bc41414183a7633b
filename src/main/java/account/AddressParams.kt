/*
 * Bundles an address model with a telephone string as one parameter value.
 */
package account

import com.cysanex.fid.android.domain.models.account.Address

internal data class Params(val addressModel: Address, val telephone: String)
