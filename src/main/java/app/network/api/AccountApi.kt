package app.network.api

import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateUserAccessBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UserAccountResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Kotlin form of AccountApi.java (the same endpoints as suspend functions, which Kotlin callers
 * name by their parameters; the Java form is their compiled shape).
 */
interface AccountApi {

    @GET("api/v2/customers/account/{uid_iam}")
    suspend fun fetchUserAccount(
        @Path("uid_iam") uidIam: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<UserAccountResponse>

    @POST("api/v2/customers/account/{login}/resetpassword")
    suspend fun resetPassword(
        @Path("login") login: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<UserAccountResponse>

    @PUT("api/v2/customers/account/{uid_iam}")
    suspend fun updateUserAccount(
        @Path("uid_iam") uidIam: String,
        @Body body: UpdateUserAccessBody,
        @HeaderMap headers: Map<String, String>,
    ): Response<UserAccountResponse>
}
