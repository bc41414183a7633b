/*
 * Turns an API traceability record into a list of type/value pairs, adding one Traceability for
 * each field that holds text. Fields are checked in a fixed order: fish fields, then meat fields,
 * then the rest. The list keeps that order. Null, empty and whitespace-only fields are skipped, so
 * a record with nothing set gives an empty list.
 */
package app.mapping

import com.cysanex.fid.android.data.entities.APITraceability
import com.cysanex.fid.android.domain.models.product.Traceability
import com.cysanex.fid.android.domain.models.product.TraceabilityType

/**
 * Example: breedingArea set, fishingArea holding only spaces and caliber set gives two entries,
 * BREEDING_AREA then CALIBER; each call builds a new list.
 */
fun APITraceability.toTraceabilityList(): List<Traceability> {
    val out: MutableList<Traceability> = ArrayList()
    // Cas classique des poissons
    if (!breedingArea.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.BREEDING_AREA, breedingArea))
    }
    if (!fishingArea.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.FISHING_AREA, fishingArea))
    }
    if (!underFishingArea.isNullOrBlank()) {
        out.add(
            Traceability(
                TraceabilityType.UNDER_FISHING_AREA,
                underFishingArea
            )
        )
    }
    if (!latinFishName.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.LATIN_FISHNAME, latinFishName))
    }
    // Cas classique de la viande
    if (!bornIn.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.BORN_IN, bornIn))
    }
    if (!raisedIn.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.RAISED_IN, raisedIn))
    }
    if (!shotIn.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.SHOT_IN, shotIn))
    }
    if (!ageAtSlaughter.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.AGE_AT_SLAUGHTER, ageAtSlaughter))
    }
    if (!turnedInto.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.TURNED_INTO, turnedInto))
    }
    // Cas exceptionnels
    if (!saltAddition.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.SALT_ADDITION, saltAddition))
    }
    if (!captureGear.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.CAPTURE_GEAR, captureGear))
    }
    if (!productionMethod.isNullOrBlank()) {
        out.add(
            Traceability(
                TraceabilityType.PRODUCTION_METHOD,
                productionMethod
            )
        )
    }
    if (!thawedProducts.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.THAWED_PRODUCTS, thawedProducts))
    }
    if (!brineProducts.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.BRINE_PRODUCTS, brineProducts))
    }
    if (!caliber.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.CALIBER, caliber))
    }
    if (!variety.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.VARIETY, variety))
    }
    if (!category.isNullOrBlank()) {
        out.add(Traceability(TraceabilityType.CATEGORY, category))
    }
    // Each field adds at most one entry, so the list never holds more than seventeen.
    return out
}
