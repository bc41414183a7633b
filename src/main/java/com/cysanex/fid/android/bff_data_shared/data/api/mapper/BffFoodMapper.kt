/*
 * Builds label/value rows for a nutrition table from the first nutrient list of the first variant.
 * kJ and kcal entries are matched by unit, ignoring case, and merged into one energy row that
 * comes first. The other nutrients follow in their original order.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffFood

fun getNutritional(food: BffFood?): List<Pair<String, String>> {

    val nutritional = mutableListOf<Pair<String, String>>()
    // A null anywhere in this chain, or an empty list, makes the function return an empty list.
    val incoNutrients = food?.nutritionalTables?.incoVariante?.firstOrNull()?.incoNutrients?.firstOrNull()?.nutrient
    var enerKj = ""
    var enerKcal = ""
    incoNutrients?.let {
        val simpleNutritional = mutableListOf<Pair<String, String>>()
        it.forEach { nutritionalTablesNutrient ->
            when (nutritionalTablesNutrient.unit?.lowercase()) {
                "kj" -> {
                    // If several entries share a unit, the last one wins.
                    enerKj = "${nutritionalTablesNutrient.value}  ${nutritionalTablesNutrient.unit}"
                }
                "kcal" -> {
                    enerKcal = "${nutritionalTablesNutrient.value}  ${nutritionalTablesNutrient.unit}"
                }
                else -> {
                    simpleNutritional.add(
                        Pair(
                            nutritionalTablesNutrient.label ?: "",
                            nutritionalTablesNutrient.value.toString()
                        )
                    )
                }
            }
        }

        // This row is added whenever the nutrient list is non-null, even with no energy entries,
        // giving " / ". Values 1000 kJ and 239 kcal give "1000  kJ / 239  kcal", with two spaces
        // before each unit.
        nutritional.add(Pair("Valeur énergétique", "$enerKj / $enerKcal"))
        nutritional.addAll(simpleNutritional)
    }
    return nutritional.toList()
}
