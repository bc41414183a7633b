/*
 * Rewrites the stored modules JSON of a campaign's default event so that its targeting modules
 * carry the given dice percentage, then emits how many rows were updated. Each received cursor is
 * closed after use, and an empty one yields 0 without touching the database.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.content.ContentValues
import android.database.Cursor
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import kotlinx.coroutines.flow.FlowCollector
import mapper.ModulesMapper
import org.json.JSONArray
import org.json.JSONObject

internal class UpdatePercentageCollector<T>(
    private val downstream: FlowCollector<Int>,
    private val dao: DefaultEventDaoImpl,
    private val campaignId: String,
    private val dicePercentage: Int
) : FlowCollector<T> where T : Cursor {
    override suspend fun emit(value: T) {
        val rowsAffected = value.use { cursor ->
            if (cursor.count == 0) return@use 0
            // Only the first row is read, but the update below targets every row with this
            // campaignId, so all of them receive this row's rebuilt modules.
            cursor.moveToFirst()
            val modules =
                ModulesMapper.parseModules(JSONArray(cursor.getString(cursor.getColumnIndex(DefaultEventTable.COLUMN_MODULES))))
            val array = JSONArray()
            modules.forEach { module ->
                val moduleObject = JSONObject()
                moduleObject.put("type", module.type.value)
                moduleObject.put("value", module.value.toString())
                moduleObject.put("comparison", module.moduleComparison.value)
                moduleObject.put("rule", module.moduleRule.value)
                if (module.type == ModuleType.TARGETING) {
                    moduleObject.put("dicePercentage", dicePercentage)
                }
                // Extras are put after the fixed keys, and JSONObject.put replaces an existing
                // key, so an extra named dicePercentage or type overrides the value set above.
                module.extras.forEach { moduleObject.put(it.key, it.value) }
                array.put(moduleObject)
            }
            val modifiedModule = array.toString()
            val modifiedValues = ContentValues()
            modifiedValues.put(DefaultEventTable.COLUMN_MODULES, modifiedModule)
            val rowsAffected: Int =
                dao.database.update(
                    DefaultEventTable.TABLE_NAME, modifiedValues,
                    DefaultEventTable.COLUMN_CAMPAIGN_ID + " = ? ",
                    arrayOf(campaignId)
                )
            rowsAffected
        }
        downstream.emit(rowsAffected)
    }
}
