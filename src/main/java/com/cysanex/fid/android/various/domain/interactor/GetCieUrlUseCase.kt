/*
 * Builds a post-order survey link for one order. The order type picks the questionnaire code, the
 * store code and the prefixed key parameter. The current user's id and the order id are appended
 * as query parameters.
 */
package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import usecase.CieUrlUseCase
import javax.inject.Inject

internal class GetCieUrlUseCase @Inject constructor(
    private val getUserUidIamUseCase: GetUserUidIamUseCase
): CieUrlUseCase {

    override operator fun invoke (type: CieOrderType,
                                  anabelKey: AnabelKey,
                                  orderId: OrderId
    ): String{
        // Fetched on every call rather than cached.
        val userUid = getUserUidIamUseCase()
        val questionCode = when(type){
            CieOrderType.Drive -> "FRDBaroPostCommande"
            CieOrderType.Clcv -> "FROOBaroPostComMag"
            CieOrderType.Lex -> "FRDLEXPostCommande"
            CieOrderType.Rxh -> "FRD2HPostCommande"
        }
        val storeCode = when(type){
            CieOrderType.Drive,
            CieOrderType.Lex,
            CieOrderType.Rxh -> "FictifFRD"
            CieOrderType.Clcv -> "FictifCLCV"

        }

        // None of the three when expressions has an else branch, so a new CieOrderType value must
        // be handled in all of them before the code compiles.
        val anabelParam = when (type) {
            CieOrderType.Drive,
            CieOrderType.Rxh                -> "CODANABELDRIVE=d_${anabelKey.value}"

            CieOrderType.Clcv       -> "CODANABELCLCV=e_${anabelKey.value}"

            CieOrderType.Lex        -> "CODANABELLEX=lex_${anabelKey.value}"

        }
        val baseUrl= "https://survey.example/saisie.php"
        // For Clcv, key 123 and order 456 this gives codquestio=FROOBaroPostComMag,
        // codmag=FictifCLCV, CODANABELCLCV=e_123, CRM_Individual=0- followed by the user id, and
        // 456 in both Num_commande and pancode.
        return "$baseUrl?codquestio=$questionCode&user=User_fictif&codmag=$storeCode&$anabelParam&TYPE_DEVICE=6&CRM_Individual=0-$userUid&Num_commande=${orderId.value}&pancode=${orderId.value}"
    }
}
