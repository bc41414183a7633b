/*
 * Keeps at most one SlotItemPojo, stored as a Gson JSON string in a private SharedPreferences
 * file. The same constant is used as both file name and key, so each save overwrites the previous
 * slot, getSlot returns null when nothing usable is stored, and clearData empties the whole file.
 */
package com.cysanex.fid.android.ecommerce.slot.domain.data.dao

import android.content.Context
import android.content.SharedPreferences
import com.cysanex.fid.android.ecommerce.slot.domain.data.pojo.SlotItemPojo
import com.google.gson.Gson
import javax.inject.Inject

class SlotDAO @Inject constructor(context: Context) {

    private val slotSharedPreferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCE_NAME,
        Context.MODE_PRIVATE
    )

    fun saveOrUpdateSlot(slot: SlotItemPojo) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so an
        // immediate getSlot already sees the new value.
        slotSharedPreferences.edit().putString(SlotDAO.PREFERENCE_NAME, Gson().toJson(slot)).apply()
    }

    fun getSlot(): SlotItemPojo? {
        val slotString = slotSharedPreferences.getString(SlotDAO.PREFERENCE_NAME, "")

        // A missing key returns the empty default, and both that and a blank stored string fall
        // into the null branch.
        return if (!slotString.isNullOrBlank()) {
            return Gson().fromJson(slotString, SlotItemPojo::class.java)
        } else {
            null
        }
    }

    fun clearData() {
        slotSharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val PREFERENCE_NAME = "SlotSecected"
    }
}
