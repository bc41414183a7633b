/*
 * Loads a loyalty card's promo codes from the customers-management API and returns them sorted by
 * validity end date. It refreshes the session token first, then sends the access token and id
 * token along with the card and store service. A successful response body is mapped to domain
 * objects and ordered by a private comparator. Any failure except coroutine cancellation is logged
 * and returned as Result.failure.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.core.extension.toThrowable
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.util.AppLogger
import java.time.LocalDate
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CodePromoRepository @Inject constructor(
    private val service: BffCustomersManagementApi,
    private val tokenProvider: TokenRefresher
) {
    suspend fun fetchCodePromo(
        loyaltyCardId: String,
        storeService: String,
    ): Result<List<CodePromo>> {
        return try {
            // With no session this throws, and the catch below returns it as the failure,
            // so callers receive RequireSignInThrowable.
            val session = tokenProvider.refresh() ?: throw RequireSignInThrowable()
            service.fetchCodePromo(
                authorization = session.accessTokenValue,
                idToken = session.bearerIdToken(),
                loyaltyCardId = loyaltyCardId,
                storeService = storeService
            ).let {
                if (it.isSuccessful) {
                    // A successful response with no body gives an empty list, not a failure.
                    val data = it.body()?.toDomain() ?: emptyList()
                    // Sorts ascending, so the earliest end date comes first. An unparsable date
                    // throws during the sort and is caught below as the generic failure.
                    Result.success(data.sortedWith(CodePromoDateComparator()))
                } else {
                    Result.failure(it.toThrowable("Error getting code promo list"))
                }
            }
        } catch (
            e: Throwable,
        ) {
            // Cancellation is rethrown so the calling coroutine still stops.
            if (e is CancellationException) throw e
            AppLogger.e("exception: ${e.message}", e)
            // Only the sign-in error keeps its type. Other thrown errors, such as network or
            // parsing errors, become a generic Exception.
            Result.failure(if (e is RequireSignInThrowable) e else Exception("Error getting code promo list"))
        }
    }

    private class CodePromoDateComparator : Comparator<CodePromo> {
        override fun compare(
            object1: CodePromo,
            object2: CodePromo
        ): Int {
            // Expects DD/MM/YYYY: the three parts are read back to front as year, month and day. A
            // non-numeric part throws NumberFormatException, and fewer than three parts throws an
            // index error.
            val dateParts1: List<Int> =
                object1.validityEndDate.split("/").map { it.toInt() }
            val date1 =
                LocalDate.of(dateParts1[2], dateParts1[1], dateParts1[0]) // Formato: YYYY, MM, DD

            val dateParts2: List<Int> =
                object2.validityEndDate.split("/").map { it.toInt() }
            val date2 =
                LocalDate.of(dateParts2[2], dateParts2[1], dateParts2[0]) // Formato: YYYY, MM, DD

            return date1.compareTo(date2) // Compara las fechas
        }
    }
}
