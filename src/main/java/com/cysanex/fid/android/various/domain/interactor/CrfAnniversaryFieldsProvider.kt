package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.various.data.datastore.entities.OperationCrescendo
import com.cysanex.fid.android.various.data.datastore.entities.OperationCroisee
import anniversary.CrfAnniversaryOverrides

/**
 * Indexes [OperationCroisee] / [OperationCrescendo] fields by EAN; croisee entries
 * take precedence over crescendo entries for the same EAN.
 */
class CrfAnniversaryFieldsProvider(
    private val opCroiseeList: List<OperationCroisee>,
    private val opCrescendoList: List<OperationCrescendo>,
) {

    /**
     * Built once, eagerly, at construction. A null eans list or null ean is skipped. For a
     * repeated EAN the later entry overwrites the earlier one. A null subtitle yields a single
     * empty-string label.
     */
    private val croiseeFieldsByEan: Map<String, CrfAnniversaryOverrides> = buildMap {
        opCroiseeList.forEach { operation ->
            operation.eans?.forEach { eanOpCroisee ->
                eanOpCroisee.ean?.let { ean ->
                    put(
                        ean,
                        CrfAnniversaryOverrides(
                            mainTitle = eanOpCroisee.label.orEmpty(),
                            subTitle = eanOpCroisee.description.orEmpty(),
                            discountLabels = listOf(eanOpCroisee.subtitle.orEmpty()),
                            pointUsed = eanOpCroisee.price,
                        )
                    )
                }
            }
        }
    }

    /**
     * Every EAN of one operation shares that operation's fields. Later operations overwrite
     * earlier ones for the same EAN.
     */
    private val crescendoFieldsByEan: Map<String, CrfAnniversaryOverrides> = buildMap {
        opCrescendoList.forEach { operation ->
            operation.eansView?.forEach { ean ->
                put(
                    ean,
                    CrfAnniversaryOverrides(
                        mainTitle = operation.labelForcedView.orEmpty(),
                        subTitle = operation.discountLabelView.orEmpty(),
                        discountLabels = operation.discountDescriptionView.orEmpty(),
                        pointUsed = operation.queryId,
                        isCreseceoEan = true,
                    )
                )
            }
        }
    }

    /**
     * Croisee wins when both maps hold the EAN; null only when neither does.
     */
    fun findByEan(ean: String): CrfAnniversaryOverrides? =
        croiseeFieldsByEan[ean] ?: crescendoFieldsByEan[ean]
}
