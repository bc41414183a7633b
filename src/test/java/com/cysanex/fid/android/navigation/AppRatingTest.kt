package com.cysanex.fid.android.navigation

import android.content.Context
import android.widget.Button
import android.widget.ImageButton
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.design.config.R
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.design.components.widgets.RatingDialog
import com.cysanex.fid.android.presentation.viewmodels.rating.RatingViewModel
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 114: the shell asks for the app's rating once the app was started often enough, and hands a good one to the store's review. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class AppRatingTest {

    private val app = AppShell()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = app.firstRun()

    @After
    fun tearDown() {
        app.close()
        catalogLaunches(null)
    }

    /** The catalogues' count of viewings, which the rating also waits for (null clears the catalogues' preferences). */
    private fun catalogLaunches(count: Int?) = offTheMainThread {
        val storage = Class.forName("com.cysanex.fid.android.catalogs.core.datastore.CatalogPreferencesStorageKt")
        @Suppress("UNCHECKED_CAST")
        val store = storage.getDeclaredMethod("getCatalogDataStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, context) as DataStore<Preferences>
        store.edit { if (count == null) it.clear() else it[intPreferencesKey("CATALOG_LAUNCH_COUNT")] = count }
    }

    /** The starts the splash counted before (it counts none on the first start after its data is cleared, as here). */
    private fun startedBefore(starts: Int) = offTheMainThread { AppPreferencesStorage(context).setRatingLaunchCount(starts) }

    private fun BottomNavActivity.ratingDialog() = supportFragmentManager.findFragmentByTag("RatingDialog") as RatingDialog?

    @Test
    fun fiveStartsAskForTheRatingAndAGoodOneGoesToTheStoreReview() {
        startedBefore(5)
        catalogLaunches(1)
        val shell = app.openHome()
        awaitUntil { shell.ratingDialog()?.isResumed == true }

        val dialog = shell.ratingDialog()!!
        dialog.requireView().requireViewById<ImageButton>(R.id.rating_five).performClick()
        dialog.requireView().requireViewById<Button>(R.id.rating_valid_button).performClick()
        awaitUntil { shell.ratingViewModel.currentState != RatingViewModel.ViewState.InternalRatingShown && shell.ratingDialog() == null }

        // The store's review was asked for: Robolectric has no store app, so the review service refuses, and the shell shows nothing more.
        assertNull(shell.ratingDialog())
        assertTrue(shell.ratingViewModel.currentState.toString(), shell.ratingViewModel.currentState is RatingViewModel.ViewState.ErrorState)
    }

    @Test
    fun fourStartsAskForNoRating() {
        startedBefore(4)
        catalogLaunches(1)
        val shell = app.openHome()
        awaitUntil(5_000) { shell.ratingViewModel.currentState != RatingViewModel.ViewState.Idle }
        assertTrue(shell.ratingViewModel.currentState is RatingViewModel.ViewState.ErrorState)
        assertNull(shell.ratingDialog())
    }
}
