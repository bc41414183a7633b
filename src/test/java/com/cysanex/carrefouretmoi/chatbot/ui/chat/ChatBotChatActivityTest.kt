/*
 * Both tests open the chatbot from the second app's home once its configuration is ready, building
 * ChatBotChatActivity from the intent the home recorded. Each waits for the welcome message before
 * sending anything. The conversation is read as the list of texts under the chat's scroll layout,
 * taken afresh on every call. The first test sends a message with results and one without, taps a
 * suggested button, and checks that the server answered three chatbot POSTs with 200. The second
 * sends a message, resets through the menu, and checks that only the bot's reset answer is left.
 */
package com.cysanex.carrefouretmoi.chatbot.ui.chat

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/**
 * The chatbot, from the second app's home (the configuration enables it): a message gets the products the bot finds for
 * it; a message it finds nothing for gets suggestions, and a suggestion pressed is asked and answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class ChatBotChatActivityTest {

    /**
     * Nullable so tearDown destroys only the activities each test built.
     */
    private var home: ActivityController<HomeActivity>? = null
    private var chat: ActivityController<ChatBotChatActivity>? = null

    @After
    fun tearDown() {
        // The chat is destroyed before the home, the reverse of creation; then the shared server
        // field is closed and cleared for the next test.
        chat?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theBotAnswersWithProductsOrSuggestions() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        // The chatbot button is only checked once the configuration is ready, since the test
        // expects that configuration to make it visible.
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        val button = home!!.get().findViewById<View>(R.id.home_fragment_chatbot_button)!!
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // Robolectric records the start without launching it; the test builds the activity from
        // this intent below.
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(ChatBotChatActivity::class.java.name, started.component!!.className)

        chat = Robolectric.buildActivity(ChatBotChatActivity::class.java, started).setup().visible()
        val activity = chat!!.get()
        // A lambda, so each call re-reads the texts currently under the scroll layout.
        val conversation = { AppShell.texts(activity.findViewById<View>(R.id.chatbot_chat_scroll_layout)!!) }
        val welcome = activity.getString(R.string.chatbot_chat_welcome_message)
        // Nothing is sent before the welcome message shows, so the first answer follows it.
        AppShell.awaitUntil { welcome in conversation() }

        // Fills the input and presses send; each call is one user message.
        fun send(text: String) {
            activity.findViewById<EditText>(R.id.chatbot_chat_edittext)!!.setText(text)
            activity.findViewById<View>(R.id.chatbot_chat_send_button)!!.performClick()
        }
        send("une voiture pour mon fils")
        // Waits for a product the bot returns for this message.
        AppShell.awaitUntil { "Voiture télécommandée rouge" in conversation() }
        assertTrue("une voiture pour mon fils" in conversation())
        // The doll product is absent so far, so its later appearance can only come from the
        // suggestion tap.
        assertTrue("Poupée princesse" !in conversation())

        send("un vélo")
        // This message finds nothing, so the wait is for the suggestion labelled "poupée".
        AppShell.awaitUntil { "poupée" in conversation() }
        // Only the start of the no-result message is fixed; the rest of the text is not checked.
        assertTrue(conversation().any { it.startsWith("Je n'ai rien trouvé pour « un vélo »") })
        // the suggestion pressed is asked as the user's message, and answered with its products
        fun buttons(view: View): List<Button> =
            if (view is Button) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } }.orEmpty()
        // The buttons are collected depth-first; first() throws if no button reads exactly
        // "poupée".
        buttons(activity.findViewById<View>(R.id.chatbot_chat_scroll_layout)!!).first { it.text == "poupée" }.performClick()
        AppShell.awaitUntil { "Poupée princesse" in conversation() }
        // The server's log lines end with the status code, so takeLast(3) reads it.
        val chats = HomeActivityTest.server!!.served.filter { it.startsWith("POST /secondapp/chatbot/") }
        // Three chatbot requests are expected: the two sent messages and the suggestion; each
        // returned 200.
        assertEquals(listOf("200", "200", "200"), chats.map { it.takeLast(3) })
    }

    @Test
    fun theResetClearsTheConversationButTheBotsAnswer() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.home_fragment_chatbot_button)!!.performClick()
        // This test does not check the intent's target, which the first test already covers.
        chat = Robolectric.buildActivity(ChatBotChatActivity::class.java, shadowOf(home!!.get()).nextStartedActivity).setup().visible()
        val activity = chat!!.get()
        val conversation = { AppShell.texts(activity.findViewById<View>(R.id.chatbot_chat_scroll_layout)!!) }
        AppShell.awaitUntil { activity.getString(R.string.chatbot_chat_welcome_message) in conversation() }
        activity.findViewById<EditText>(R.id.chatbot_chat_edittext)!!.setText("un puzzle")
        activity.findViewById<View>(R.id.chatbot_chat_send_button)!!.performClick()
        // The bot's follow-up question marks the end of its answer to "un puzzle".
        AppShell.awaitUntil { "Puis-je vous aider à trouver autre chose ?" in conversation() }
        assertTrue("Puzzle 500 pièces paysage" in conversation())

        // the menu's reset asks the bot to clear the console; its answer ends the follow-up: only that answer stays
        activity.onOptionsItemSelected(RoboMenuItem(R.id.chatbot_menu_reset))
        // The text the test expects the bot to answer the reset with.
        val cleared = "On reprend depuis le début. Que cherchez-vous ?"
        // Equality with a one-item list means the welcome message, the user's message and the
        // products are all gone.
        AppShell.awaitUntil { conversation() == listOf(cleared) }
        // Checked again so the test fails here, showing the conversation, if the wait returned
        // without the condition holding.
        assertEquals(listOf(cleared), conversation())
    }
}
