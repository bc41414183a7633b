/*
 * Opens the debug options sheet over the shell's home, chooses the preprod environment and
 * validates it. It then checks that a SplashActivity start with FLAG_ACTIVITY_CLEAR_TASK was
 * requested and that "PREPROD" was saved. The sheet is a dialog with its own window, so texts and
 * clicks go through that window's decor view rather than the activity's. clickIn finds the Compose
 * roots there and invokes the matching node's click action directly.
 */
package com.cysanex.fid.android.presentation.ui.debug_options

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.splash.SplashActivity
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 112: the debug options over the shell: the app's ids and its environments; another one applied restarts the app on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class DebugOptionsFragmentTest {

    /**
     * firstRun prepares the shell before each test, and tearDown closes it.
     */
    private val app = AppShell()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = app.firstRun()

    @After
    fun tearDown() = app.close()

    @Test
    fun anotherEnvironmentAppliedRestartsTheAppOnIt() {
        val shell = app.openHome()
        DebugOptionsFragment.show(shell.supportFragmentManager)
        val preprod = context.getString(AppEnvironmentType.PREPROD.stringResId)
        // sheetTexts yields an empty list until the fragment and its dialog exist, so this waits
        // for the sheet to render.
        awaitUntil { preprod in sheetTexts(shell) }
        val sheet = shell.supportFragmentManager.findFragmentByTag(DebugOptionsFragment.TAG) as DebugOptionsFragment
        val root = sheet.requireDialog().window!!.decorView
        assertTrue(texts(root).toString(), context.getString(R.string.debug_options_title) in texts(root))

        // the current environment is the default one: applying is offered once another is chosen
        clickIn(root, preprod)
        clickIn(root, context.getString(R.string.environment_selection_validate))
        // nextStartedActivity removes one recorded intent per call, so the loop skips any earlier
        // starts until the splash one appears.
        val restart = shadowOf(context).let { app ->
            var intent: Intent? = null
            awaitUntil { intent = app.nextStartedActivity; intent?.component?.className == SplashActivity::class.java.name }
            intent
        }
        // The clear-task flag means the new splash start replaces the existing task.
        assertTrue(restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Mode 0 is MODE_PRIVATE.
        assertEquals("PREPROD", context.getSharedPreferences("app_environment", 0).getString("environment_type", null))
    }

    /**
     * Every step is null-safe, so a missing fragment, dialog or window gives an empty list.
     */
    private fun sheetTexts(shell: FragmentActivity) =
        (shell.supportFragmentManager.findFragmentByTag(DebugOptionsFragment.TAG) as DebugOptionsFragment?)
            ?.dialog?.window?.decorView?.let { texts(it) }.orEmpty()

    /** Clicks the first clickable node of the sheet's screen whose text is [text] (the sheet has a window of its own). */
    private fun clickIn(root: View, text: String) =
        composeRoots(root).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first {
                // Merged nodes put a button's text on its clickable node. first throws if no
                // clickable node carries exactly this text.
                SemanticsActions.OnClick in it.config &&
                    it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
            }
            .config[SemanticsActions.OnClick].action!!.invoke()
}
