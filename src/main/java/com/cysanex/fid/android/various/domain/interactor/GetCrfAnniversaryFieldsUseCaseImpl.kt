/*
 * Reads the anniversary operations from remote config and keeps only the croisee and crescendo
 * operations that are active now and match the current service selection. An operation is active
 * when now lies between its parsed begin and end dates. It matches when the selected store service
 * id is among its services and the selected store id is among its formats. The kept lists feed a
 * CrfAnniversaryFieldsProvider, and its findByEan is returned as the lookup.
 */
package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.various.data.datastore.entities.OperationCrescendo
import com.cysanex.fid.android.various.data.datastore.entities.OperationCroisee
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository

@Singleton
class GetCrfAnniversaryFieldsUseCaseImpl @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase
) : GetCrfAnniversaryFieldsUseCase {

    /**
     * 'Z' is quoted, so it is literal text; the time zone is set explicitly to UTC.
     */
    private val dateFormatUs = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override suspend fun invoke(): ((String) -> CrfAnniversaryOverriddenFields?)? {
        // A failed fetch makes the whole lookup null, whereas a missing root section only yields
        // an empty list.
        val root = remoteConfigRepository.getCrfAnniversaryData().getOrNull()
            ?: return null

        val validCroiseeOps = root.croiseeRoot
            ?.operations?.croisee
            ?.filter { isCroiseeValid(it) }
            .orEmpty()

        val validCrescendoOps = root.crescendoRoot
            ?.operations?.crescendo
            ?.filter { isCrescendoValid(it) }
            .orEmpty()

        val provider = CrfAnniversaryFieldsProvider(
            opCroiseeList = validCroiseeOps,
            opCrescendoList = validCrescendoOps
        )
        // Validity is checked once, here; the returned function keeps these lists even after an
        // end date passes.
        return provider::findByEan
    }

    private suspend fun isCroiseeValid(op: OperationCroisee): Boolean {
        val begin = parseDate(op.beginDate) ?: return false
        val end = parseDate(op.endDate) ?: return false
        val now = Date().time
        // Both bounds are inclusive: now equal to begin or end still counts as active.
        if (begin.time > now || now > end.time) return false

        val serviceIds = op.services.orEmpty()
        val formats = op.formats.orEmpty()

        return validateServiceSelection(serviceIds, formats)
    }

    /**
     * Crescendo → même que Croisée, mais ici les champs s’appellent
     * beginDateView / endDateView et formatsView.
     */
    private suspend fun isCrescendoValid(op: OperationCrescendo): Boolean {
        val begin = parseDate(op.beginDate) ?: return false
        val end = parseDate(op.endDate) ?: return false
        val now = Date().time
        if (begin.time > now || now > end.time) return false

        val serviceIds = op.services.orEmpty()
        val formats = op.formats.orEmpty()

        return validateServiceSelection(serviceIds, formats)
    }

    private fun parseDate(raw: String?): Date? {
        // Null or unparseable text gives null, which makes the caller reject the operation.
        return raw?.let { runCatching { synchronized(dateFormatUs) { dateFormatUs.parse(it) } }.getOrNull() }
    }

    private suspend fun validateServiceSelection(
        ids: List<String>,
        formats: List<String>
    ): Boolean {
        // Called for each operation that passes the date check, so the selection is fetched again
        // for each one.
        val selection = serviceSelectionUseCase().getOrNull() ?: return false

        val servId = selection.storeServiceValue
            ?.serviceId ?: return false
        val formatValue = selection.storeValue
            ?.id ?: return false

        // An empty services or formats list never matches.
        return servId in ids && formatValue in formats
    }
}
