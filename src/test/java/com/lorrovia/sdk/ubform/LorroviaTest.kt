package com.lorrovia.sdk.ubform

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.LastLaunchTimeFlow
import com.lorrovia.sdk.ubform.utils.ext.runAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LorroviaTest {

    @Test
    fun appStartInitializesSdkWhoseTrackingRowsAreReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The manifest's androidx.startup provider runs LorroviaInitializer when it is created.
        context.contentResolver.acquireContentProviderClient("com.cysanex.fid.android.androidx-startup")?.close()
        assertEquals("YOUR_LORROVIA_APP_ID", Lorrovia.appId)
        val db = SQLiteDatabase.openDatabase(
            context.getDatabasePath("lorrovia.db").path, null, SQLiteDatabase.OPEN_READWRITE
        )
        val lastLaunch = LastLaunchTimeFlow(db.runAsFlow {
            it.rawQuery("SELECT * FROM defaulteventtracking WHERE id = ?", arrayOf("lastLaunchTime"))
        })
        assertEquals(0L, lastLaunch.first())

        db.execSQL(
            "INSERT OR REPLACE INTO defaulteventtracking (id, trackingData, erasable) VALUES (?, ?, ?)",
            arrayOf("lastLaunchTime", "1234", "true")
        )
        assertEquals(1234L, lastLaunch.first())
        db.close()
    }
}
