/*
 * Pairs an Address with a Telephone in one immutable data class.
 */
package account.models

import com.cysanex.fid.android.domain.models.account.Address

data class AddressTunnelData(val address: Address, val telephone: Telephone)
