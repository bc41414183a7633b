/*
 * Sealed choice between a drive service holding a store address and a delivery service holding an
 * account address; either address may be null.
 */
package app.booking

import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.service.models.StoreAddress

sealed class FulfilmentService {
  abstract val fsid: String

  data class DriveService(
    val storeAddress: StoreAddress?,
    override val fsid: String,
  ) : FulfilmentService()

  data class DeliveryService(
    val address: Address?,
    override val fsid: String,
  ) : FulfilmentService()
}
