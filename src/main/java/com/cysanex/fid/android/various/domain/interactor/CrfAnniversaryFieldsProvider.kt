/*
 * Builds two EAN-keyed lookup tables once, when the provider is constructed, and then answers
 * every lookup from those two maps alone. One map comes from the croisee operations and the other
 * from the crescendo operations. Later changes to the source lists are not reflected.
 */
package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.various.data.datastore.entities.OperationCrescendo
import com.cysanex.fid.android.various.data.datastore.entities.OperationCroisee
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields

/**
 * Indexes [OperationCroisee] / [OperationCrescendo] fields by EAN; croisee entries
 * take precedence over crescendo entries for the same EAN.
 */
class CrfAnniversaryFieldsProvider(
    private val opCroiseeList: List<OperationCroisee>,
    private val opCrescendoList: List<OperationCrescendo>,
) {

    /**
     * Entries with a null eans list or a null ean are skipped. A repeated EAN overwrites the
     * earlier entry, so the last one wins. Fields come from the per-EAN entry: price becomes
     * queryId, and a null subtitle becomes a one-element list holding an empty string.
     */
    private val croiseeFieldsByEan: Map<String, CrfAnniversaryOverriddenFields> = buildMap {
        opCroiseeList.forEach { operation ->
            operation.eans?.forEach { eanOpCroisee ->
                eanOpCroisee.ean?.let { ean ->
                    put(
                        ean,
                        CrfAnniversaryOverriddenFields(
                            labelHighlight = eanOpCroisee.label.orEmpty(),
                            discountLabel = eanOpCroisee.description.orEmpty(),
                            discountDescription = listOf(eanOpCroisee.subtitle.orEmpty()),
                            queryId = eanOpCroisee.price,
                        )
                    )
                }
            }
        }
    }

    /**
     * Every EAN of an operation gets the same fields, taken from the operation itself and flagged
     * as crescendo. If an EAN appears in several operations, the last operation wins.
     */
    private val crescendoFieldsByEan: Map<String, CrfAnniversaryOverriddenFields> = buildMap {
        opCrescendoList.forEach { operation ->
            operation.eans?.forEach { ean ->
                put(
                    ean,
                    CrfAnniversaryOverriddenFields(
                        labelHighlight = operation.labelForced.orEmpty(),
                        discountLabel = operation.discountLabel.orEmpty(),
                        discountDescription = operation.discountDescription.orEmpty(),
                        queryId = operation.queryId,
                        isCrescendo = true,
                    )
                )
            }
        }
    }

    /**
     * Returns null when the EAN is in neither map.
     */
    fun findByEan(ean: String): CrfAnniversaryOverriddenFields? =
        croiseeFieldsByEan[ean] ?: crescendoFieldsByEan[ean]
}
