/*
 * Keeps basket simulation arguments in memory; putArgs stores each value under its hash code and
 * marks it current, and getArgs returns only that current entry.
 */
package com.cysanex.fid.android.service.data.repositories

import com.cysanex.fid.android.service.domain.repositories.BasketSimulationArgsRepository
import com.cysanex.fid.android.service.presentation.model.BasketSimulateNavArg
import javax.inject.Inject

class BasketSimulationArgsRepositoryImpl @Inject constructor(
) : BasketSimulationArgsRepository {

    private var id: String? = null
    private var args: MutableMap<String, BasketSimulateNavArg> = mutableMapOf()

    override fun getArgs(): BasketSimulateNavArg? = id?.let { args[it] }

    override fun putArgs(value: BasketSimulateNavArg) {
        val idString = value.hashCode().toString()
        id = idString
        args[idString] = value
    }

    override fun resetAll() {
        // Only the map is replaced and id stays set, so getArgs returns null until the next
        // putArgs.
        args = mutableMapOf()
    }
}
