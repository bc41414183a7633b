/*
 * Runs the default event DAO on a real SQLite database under Robolectric. Each DAO call returns a
 * Flow, and its first value is the call's result, so each call in the tests is followed by
 * first().
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import app.data.EventModel
import app.evaluation.EvaluationModule
import com.lorrovia.sdk.ubform.db.LorroviaDatabase
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleComparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleRule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultEventDaoImplTest {
    private val dao = DefaultEventDaoImpl(LorroviaDatabase(RuntimeEnvironment.getApplication()).writableDatabase)

    /**
     * Every event gets one TARGETING module (30, GREATER, AND); the id is appended to build
     * createdAt.
     */
    private fun event(id: String, campaignId: String, modified: String) = EventModel(
        id = id,
        modules = listOf(EvaluationModule(ModuleType.TARGETING, 30, ModuleComparison.GREATER, ModuleRule.AND)),
        campaignId = campaignId,
        createdAt = "2026-01-0$id",
        lastModifiedTime = modified
    )

    @Test
    fun refreshKeepsTheFetchedCampaignsAndClearsErasableTracking() = runBlocking {
        // refreshAll's first value is the number of events stored, here 2.
        assertEquals(2, dao.refreshAll(listOf(event("1", "a", "1"), event("2", "b", "1"))).first())
        // A tracking entry tied to campaign a, which must go when a is dropped.
        dao.save("Targeting:a0", "true").first()

        // a is dropped, b is newer remotely, c is new.
        dao.refreshAll(listOf(event("2", "b", "2"), event("3", "c", "1"))).first()

        val stored = dao.getAll().first()
        // Campaign a is gone, b has taken the remote lastModifiedTime "2", and c has been added;
        // stored order is b, then c.
        assertEquals(listOf("b" to "2", "c" to "1"), stored.map { it.campaignId to it.lastModifiedTime })
        // The module list survives storage with its type intact.
        assertEquals(ModuleType.TARGETING, stored[0].modules.single().type)
        assertNull(dao.load("Targeting:a0").first())
    }

    @Test
    fun updateTargetingWritesTheDiceIntoTargetingModules() = runBlocking {
        dao.refreshAll(listOf(event("1", "a", "1"))).first()

        // One campaign's targeting is updated, so the count is 1.
        assertEquals(1, dao.updateTargeting("a", 42).first())

        // The dice value is stored in the targeting module's extras under dicePercentage.
        assertEquals(42, dao.getAll().first().single().modules.single().extras["dicePercentage"])
    }
}
