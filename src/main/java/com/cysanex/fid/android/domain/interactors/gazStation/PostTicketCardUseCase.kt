/*
 * Sends a ticket photo, its capture date and a loyalty card number through the gas station
 * repository, and turns the outcome into a ServiceStationModel result. A successful send gives a
 * model marked successful and not already used, carrying any extra information from the response.
 * Failures go through mapFailure, where only two error codes of GazStationResponseThrowable become
 * successes and every other failure is returned unchanged.
 */
package com.cysanex.fid.android.domain.interactors.gazStation

import com.cysanex.fid.android.domain.repositories.GazStationRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.presentation.models.ServiceStationModel
import com.cysanex.fid.android.shared.io.GazStationResponseThrowable
import java.io.File
import javax.inject.Inject

class PostTicketCardUseCase @Inject constructor(
   private val repository: GazStationRepository
) : SuspendUnaryFunction<PostTicketCardUseCase.PostTicketParams, ServiceStationModel> {

   data class PostTicketParams(
      val photoDateTaken: String,
      val picture: File,
      val loyaltyCardNumber: String
   )

   override suspend fun invoke(params: PostTicketParams): Result<ServiceStationModel> {
      /**
       * A null success value still counts as success, with moreInformation falling back to an
       * empty string.
       */
      return repository.sendTicketCard(
         params.photoDateTaken,
         params.picture,
         params.loyaltyCardNumber
      ).fold(
         onSuccess = {
            Result.success(
               ServiceStationModel(
                     isTicketAlreadyUsed = false,
                     isSuccess = true,
                     moreInformation = it?.moreInformation.orEmpty()
               )
            )
         },
         onFailure = {
            mapFailure(it)
         }
      )
   }

   // The error codes CSC_KO_04 and CSC_KO_05 are turned into a successful result carrying the error message.
   private fun mapFailure(exception: Throwable): Result<ServiceStationModel> {
      if (exception is GazStationResponseThrowable) {
         // Codes are compared as exact strings, and any other code keeps the original exception as
         // the failure.
         when (exception.errorCode) {
            "CSC_KO_04", "CSC_KO_05" -> {
               // Both codes report the ticket as already collected instead of failing, so callers
               // get isTicketAlreadyUsed set to true.
               return Result.success(
                  ServiceStationModel(
                        isTicketAlreadyUsed = true,
                        isSuccess = true,
                        moreInformation = exception.message.orEmpty()
                  )
               )
            }
            else -> {
               return Result.failure(exception)
            }
         }
      } else {
         // Throwables of any other type are never remapped, whatever their message.
         return Result.failure(exception)
      }
   }

}
