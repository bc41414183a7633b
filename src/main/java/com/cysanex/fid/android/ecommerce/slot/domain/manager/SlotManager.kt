/*
 * Forwards slot save, read and clear calls directly to SlotDAO, adding no caching or checks, so
 * results and null-on-empty behavior are exactly the DAO's.
 */
package com.cysanex.fid.android.ecommerce.slot.domain.manager

import com.cysanex.fid.android.ecommerce.slot.domain.data.dao.SlotDAO
import com.cysanex.fid.android.ecommerce.slot.domain.data.pojo.SlotItemPojo
import javax.inject.Inject

class SlotManager @Inject constructor(private var dao: SlotDAO) {

    fun saveOrUpdateSlot(store: SlotItemPojo) = dao.saveOrUpdateSlot(store)

    fun getSlot(): SlotItemPojo? = dao.getSlot()

    fun clearData()  = dao.clearData()

}
