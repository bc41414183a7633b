/*
 * parseModules walks the JSON array by index and returns one module for each object whose type
 * ModuleType.fromValue recognises, in array order. Occurrence modules and all other modules get
 * the same four inputs plus extras, but are built as different classes.
 */
package mapper

import app.evaluation.EvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.OccurrenceModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleComparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleRule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import org.json.JSONArray

/**
 * Reads a campaign's modules JSON: each object's type, value, comparison and rule, with its other
 * keys as extras. A module of an unknown type is left out; an occurrence module is an [OccurrenceModule].
 */
object ModulesMapper {
    /**
     * These keys become constructor arguments; every other key goes into extras with its raw JSON
     * value.
     */
    private val fields = setOf("type", "value", "comparison", "rule")

    fun parseModules(array: JSONArray): List<EvaluationModule<Any>> {
        val modules = mutableListOf<EvaluationModule<Any>>()
        for (index in 0 until array.length()) {
            // getJSONObject throws when an element is not an object, which stops the whole parse.
            val json = array.getJSONObject(index)
            // When fromValue returns null for the type string, which optString reads as "" if the
            // key is absent, the object is skipped.
            val type = ModuleType.fromValue(json.optString("type")) ?: continue
            // Nested objects and arrays stay JSONObject and JSONArray, so an object with the keys
            // type, value and x gives extras holding x alone.
            val extras = json.keys().asSequence().filter { it !in fields }.associateWith { json.get(it) }
            if (type == ModuleType.OCCURRENCE) {
                modules.add(
                    OccurrenceModule(
                        json.opt("value") ?: "",
                        ModuleComparison.fromValue(json.optString("comparison")),
                        ModuleRule.fromValue(json.optString("rule")),
                        extras
                    )
                )
                // The continue keeps the occurrence object from also being added as a generic
                // module.
                continue
            }
            // A missing value becomes "", and comparison and rule are read with optString, which
            // gives "" when the key is absent.
            modules.add(
                EvaluationModule(
                    type,
                    json.opt("value") ?: "",
                    ModuleComparison.fromValue(json.optString("comparison")),
                    ModuleRule.fromValue(json.optString("rule")),
                    extras
                )
            )
        }
        return modules
    }
}
