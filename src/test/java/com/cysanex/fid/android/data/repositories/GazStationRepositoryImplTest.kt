/*
 * Exercises the gas-station repository against a mock server with three queued replies: a
 * campaign, an upload acknowledgement, and a 422 refusal. The headers come from the real
 * AuthHeadersBuilder with fixed tokens. A temporary image file is uploaded as a multipart request,
 * and the test inspects the raw body. A refusal must carry the server's string error code in a
 * GazStationResponseThrowable.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.data.provider.headers.ServiceStationsHeaders
import com.cysanex.fid.android.data.service.ServiceStationsService
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.io.GazStationResponseThrowable
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** The gas-station campaign is read, and a receipt photo is sent for the loyalty card; a refusal carries the station's code. */
@RunWith(RobolectricTestRunner::class)
class GazStationRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    /**
     * A new repository is built for each call; only the server's queue order links the three
     * steps.
     */
    private fun repository() = GazStationRepositoryImpl(
        ServiceStationsHeaders(
            AuthHeadersBuilder(
                BaseAppPreferencesStorage(context),
                AppEnvironment(context, object : AppInformationProvider {
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
                ApplicationBuildInfo(context),
                object : AuthHeadersRepository {
                    override fun getAccessToken() = "access-1"
                    override fun getIdToken() = "id-1"
                    override fun getUidIam() = "uid-1"
                },
            )
        ),
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServiceStationsService::class.java),
    )

    @Test
    fun campaignIsReadAndTicketSentWithTheCardAndRefusalsCarryTheirCode() = runBlocking {
        // Replies are served in the order enqueued: campaign, upload success, then refusal.
        server.enqueue(MockResponse().setBody("""{"start_date":"2026-12-01","end_date":"2026-12-31","receipt_reception_deadline":"2027-01-15"}"""))
        server.enqueue(MockResponse().setBody("""{"message":"Receipt received"}"""))
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error_code":"RECEIPT_TOO_OLD","message":"Too old"}"""))

        val campaign = repository().fetchCurrentCampaigns().getOrThrow()
        // The current campaign is requested with a type=current query.
        assertEquals("/retail/v1/mof/gaz_stations/loyalty/campaigns?type=current", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        // The result is nullable, so the field is read through a safe call.
        assertEquals("2027-01-15", campaign?.receiptReceptionDeadline)

        // Three bytes are enough, since only the multipart framing is checked.
        val picture = File.createTempFile("ticket", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val sent = repository().sendTicketCard("2026-12-14T10:00:00", picture, "card-42").getOrThrow()
        val upload = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        // The card id goes in a loyalty-card-id header; the path does not carry it.
        assertEquals("/retail/v1/mof/gaz_stations/loyalty/loyalty_card/one/receipts", upload.path)
        assertEquals("card-42", upload.getHeader("loyalty-card-id"))
        val body = upload.body.readUtf8()
        // The file part is named picture.jpg whatever the temporary file is called.
        assertTrue(body.contains("filename=\"picture.jpg\""))
        // The date string is sent as its own text in the multipart body.
        assertTrue(body.contains("2026-12-14T10:00:00"))
        assertEquals("Receipt received", sent?.message)

        val refusal = repository().sendTicketCard("2026-12-14T10:00:00", picture, "card-42").exceptionOrNull()
        // On a 422, the error_code from the body becomes errorCode as a string.
        assertEquals("RECEIPT_TOO_OLD", (refusal as GazStationResponseThrowable).errorCode)
        assertEquals("Too old", refusal.message)
    }
}
