package com.cysanex.fid.android.presentation.ui.loyalty.fragments

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import dagger.hilt.internal.GeneratedComponentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.mlkit.common.sdkinternal.MlKitContext
import fidserver.LoyaltyRoutes
import java.lang.reflect.ParameterizedType
import java.util.Base64
import kotlin.math.abs
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The loyalty card (jobs 79-87) from the app's start on the stand-in server: a signed-in customer taps the home
 * header's card, whose loyalty graph sends them to their card or to the choice of one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class BaseLoyaltyFragmentTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()
    private val loyalty get() = server!!.part<LoyaltyRoutes>()
    private val card = "9135700000012345678"

    @Before
    fun firstRun() {
        shell.firstRun()
        forgetTheCustomer()
    }

    @After
    fun tearDown() {
        shell.close()
        forgetTheCustomer()
        FirebaseRemoteConfig.getInstance().run { setDefaultsAsync(emptyMap()); fetchAndActivate() }
    }

    /** The session, the account and the card the app keeps (for the JVM) are the customer's of this test only. */
    private fun forgetTheCustomer() = offTheMainThread {
        logins().clear()
        LocalAccountDataSource(app).clear()
        LoyaltyPreferencesStorage(app).clearLoyaltyCard()
    }

    /** The app's own login data source (one per process: its data store allows no second one), from its component. */
    private fun logins(): LocalLoginDataSource {
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        val field = generateSequence<Class<*>>(component.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == LocalLoginDataSource::class.java }
        return (field.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>).get() as LocalLoginDataSource
    }

    /** What the IAM's sign-in answer leaves: the customer's tokens, kept by the login data source. */
    private fun signIn() = offTheMainThread {
        val claims = """{"sub":"iam-1","uid_local":"local-1","last_modification":"1"}"""
        val idToken = "e30.${Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray())}.sig"
        logins().putLoginResponse(LoginResponse("access-1", "refresh-1", idToken, "openid", 3600))
    }

    /**
     * The customer signs in on the home shell, then taps the header's loyalty entry. (Signed in at the start, the app's
     * splash waits on its welcome page, whose spinner turns for ever: the shell starts signed out, as on a first run.)
     * The card is the one the server's account holds, if any: the app keeps it once it knows the account.
     */
    private fun openLoyaltyFromTheHeader(withTheCard: Boolean): BottomNavActivity {
        val activity = shell.openHome()
        signIn()
        // the header's card once the card's balance came, or its "+" (no card known)
        val entries = listOf(app.getString(if (withTheCard) R.string.no_full_card_accessibility else R.string.loyalty_top_bar_accessibility_label))
        awaitUntil { clickables(activity).any { it.descriptions.any { d -> d in entries } } }
        clickables(activity).first { it.descriptions.any { d -> d in entries } }.click()
        return activity
    }

    /** A customer whose account holds their card opens the loyalty card. */
    private fun openLoyalty(): BottomNavActivity {
        val activity = openLoyaltyFromTheHeader(withTheCard = true)
        awaitUntil { "12,50" in shown(activity) }
        return activity
    }

    private class Clickable(val texts: List<String>, val descriptions: List<String>, val click: () -> Unit)

    /** The views of every window of the app (a dialog's too). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    private fun roots(): List<ViewRootForTest> = windows().flatMap { composeRoots(it) }

    private fun clickables(activity: BottomNavActivity) = roots().onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { SemanticsActions.OnClick in it.config }
        .map { node ->
            Clickable(
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text },
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty(),
            ) { node.config[SemanticsActions.OnClick].action!!.invoke() }
        }

    private fun shown(activity: BottomNavActivity) = windows().flatMap { texts(it) }

    /** Clicks the clickable whose texts hold [text], in any window. */
    private fun click(activity: BottomNavActivity, text: String) {
        awaitUntil { clickables(activity).any { text in it.texts } }
        val clickable = clickables(activity).firstOrNull { text in it.texts }
        checkNotNull(clickable) { "no \"$text\" to click on ${shown(activity).filter { it.isNotBlank() }}" }.click()
    }

    private fun nodes(activity: BottomNavActivity) = composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** Scrolls the screen's lazy list one item further at a time (it composes only what it shows) until [text] shows. */
    private fun scrollUntilShown(activity: BottomNavActivity, text: String, lists: () -> List<SemanticsNode> = { nodes(activity) }) {
        var index = 0
        awaitUntil {
            text in shown(activity) || run {
                val list = lists().firstOrNull { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
                // the list refuses an index past its items
                if (runCatching { list?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(index) }.getOrNull() == true) index++
                false
            }
        }
    }

    /** Types [code] into the code's digit fields, one digit a field. */
    private fun typeCode(activity: BottomNavActivity, code: String) {
        val fields = nodes(activity)
            .filter { SemanticsActions.SetText in it.config }
        code.forEachIndexed { index, digit -> fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("$digit")) }
    }

    /** Taps the text [text] as a finger would (a clickable text takes taps, not the click action). */
    private fun tap(activity: BottomNavActivity, text: String) {
        val root = composeRoots(activity.window.decorView).first { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        }
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        val center = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time + 10, action, center.x, center.y, 0)
            root.view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Presses [node] of [root] as a finger would, holding it until [whilePressed] is true, then lifts it. */
    private fun press(root: ViewRootForTest, node: SemanticsNode, whilePressed: () -> Boolean) {
        val center = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        fun send(action: Int) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, center.x, center.y, 0).also {
            root.view.dispatchTouchEvent(it)
            it.recycle()
        }
        send(MotionEvent.ACTION_DOWN)
        awaitUntil(10_000, whilePressed)
        send(MotionEvent.ACTION_UP)
    }

    /** The Compose root of the screen that shows [text]. */
    private fun rootShowing(activity: BottomNavActivity, text: String) = composeRoots(activity.window.decorView).first { root ->
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
    }

    /** The text fields of [root]'s current page, a scrolled-away one's too (a pager's other pages lie beside the screen), top first. */
    private fun fieldsShown(root: ViewRootForTest): List<SemanticsNode> {
        val width = root.view.width.toFloat()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .filter { SemanticsActions.SetText in it.config && it.positionInRoot.x in 0f..width }
            .sortedBy { it.positionInRoot.y }
    }

    private fun destination(activity: BottomNavActivity) = activity._navController.currentDestination?.id

    /** The check box on the row of [text]. */
    private fun checkBoxOf(activity: BottomNavActivity, text: String): SemanticsNode {
        val label = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        return nodes(activity).filter { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
            .minBy { abs(it.boundsInRoot.center.y - label.boundsInRoot.center.y) }
    }

    @Test
    fun theHeadersCardOpensTheLoyaltyHubWithTheCardsBalanceFromTheServer() {
        val activity = openLoyalty()

        println("The loyalty hub: ${shown(activity).filter { it.isNotBlank() }}")
        assertEquals(R.id.loyaltyDetailFragment, destination(activity))
        assertTrue(shown(activity).toString(), "12,50" in shown(activity))
        // the remote config's DashboardChallengeFid is off: the challenges are not asked for
        assertFalse(server!!.served.toString(), server!!.served.any { "loyalty_card/challenges" in it })
    }

    @Test
    fun myCardShowsItsNumberAndBarcodeWithoutAWalletButtonWhenNoWalletIsThere() {
        val activity = openLoyalty()
        val fullScreen = app.getString(R.string.loyalty_show_in_fullscreen)
        awaitUntil { fullScreen in shown(activity) }
        tap(activity, fullScreen)
        awaitUntil { destination(activity) == R.id.loyaltyCardFragment && card in shown(activity) }

        assertEquals(R.id.loyaltyCardFragment, destination(activity))
        assertTrue(shown(activity).toString(), card in shown(activity))
        // the pay stand-in answers as a device without a wallet: no button to add the card to it
        assertFalse(app.getString(R.string.loyalty_my_card_add_to_google_wallet) in clickables(activity).flatMap { it.descriptions })
    }

    @Test
    fun detachingTheCardFromItsDetailsLeavesTheAccountWithoutOneAndOffersAnother() {
        val activity = openLoyalty()
        val detach = app.getString(R.string.loyalty_card_clean_data_title, app.getString(R.string.loyalty_card_carrefour))
        scrollUntilShown(activity, detach)
        click(activity, detach)
        click(activity, app.getString(R.string.general_delete))
        awaitUntil { destination(activity) == R.id.createOrAttachCardFragment }

        assertTrue(loyalty.attached.toString(), loyalty.attached.isEmpty())
        assertEquals(R.id.createOrAttachCardFragment, destination(activity))
    }

    @Test
    fun aCustomerWithoutACardIsOfferedToCreateOrAttachOne() {
        loyalty.attached.clear()
        val activity = openLoyaltyFromTheHeader(withTheCard = false)
        val alreadyHaveOne = app.getString(R.string.button_already_have_card)
        awaitUntil { alreadyHaveOne in shown(activity) }

        assertEquals(R.id.createOrAttachCardFragment, destination(activity))
        assertTrue(shown(activity).toString(), app.getString(R.string.button_create_loyalty_card) in shown(activity))
    }

    /**
     * A customer without a card types the 13 printed digits of the card 9135720000000000017 on the attach screen (the
     * screen puts the club cards' prefix before them), which the server's card check knows; no code was validated for
     * their phone yet, so "receive code" sends one: the one-time code screen, its six fields ready.
     */
    private fun attachTheCardUntilTheOneTimeCode(): BottomNavActivity {
        loyalty.attached.clear()
        val activity = openLoyaltyFromTheHeader(withTheCard = false)
        // the attach screen builds ML Kit's barcode scanner: what ML Kit's init provider does on a device (its library's
        // manifest, which the app's does not merge here; one context a process, where each test starts an application)
        MlKitContext.initializeIfNeeded(app)
        click(activity, app.getString(R.string.button_already_have_card))
        awaitUntil { destination(activity) == R.id.attachCardFragment && nodes(activity).any { SemanticsActions.SetText in it.config } }
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("0000000000017"))
        click(activity, app.getString(R.string.attach_card_cta))
        click(activity, app.getString(R.string.attach_card_phone_validation_cta_receive_code))
        awaitUntil { server!!.served.any { it.startsWith("POST /retail/v1/customers-otp-management/customers/otp/generate -> 200") } &&
            nodes(activity).count { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config } == 6 }
        return activity
    }

    /** Types the one-time [code] into its six fields, one digit at a time. */
    private fun typeTheOneTimeCode(activity: BottomNavActivity, code: String) = code.forEachIndexed { index, digit ->
        nodes(activity).filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("$digit"))
        awaitUntil(200) { false }
    }

    @Test
    fun aCardTypedOnTheAttachScreenIsAttachedAfterThePhonesCodeAndTheCardsSecretCode() {
        val activity = attachTheCardUntilTheOneTimeCode()
        // the server knows the card by its whole number (an unknown one is refused, B0003)
        assertTrue(server!!.served.toString(), "GET /retail/v2/mof/account_card_management/loyalty_cards/my/cards -> 200" in server!!.served)
        typeTheOneTimeCode(activity, "123456")
        // the code validated for the phone does not cover the card (its own phone is another): its secret code is asked
        val secretCodeTitle = app.getString(R.string.loyalty_secret_code_title)
        awaitUntil { secretCodeTitle in shown(activity) && app.getString(R.string.otp_sms_title) !in shown(activity) }
        assertTrue(server!!.served.toString(),
            "POST /retail/v1/customers-otp-management/customers/otp/loyalty-card/validate -> 200" in server!!.served)
        typeCode(activity, "4321")
        click(activity, app.getString(R.string.loyalty_ok_button))
        click(activity, app.getString(R.string.attach_card_confirmation_my_club_cta))
        awaitUntil { destination(activity) == R.id.loyaltyDetailFragment && "3,20" in shown(activity) }

        assertEquals(listOf("9135720000000000017"), loyalty.attached)
        assertEquals(R.id.loyaltyDetailFragment, destination(activity))
        assertTrue(shown(activity).toString(), "3,20" in shown(activity))
    }

    @Test
    fun aWrongOneTimeCodeIsRefusedOnItsScreenAndAttachesNothing() {
        val activity = attachTheCardUntilTheOneTimeCode()
        typeTheOneTimeCode(activity, "654321")
        val refused = app.getString(design.R.string.otp_sms_code_not_valid)
        awaitUntil { refused in shown(activity) }

        assertTrue(shown(activity).toString(), refused in shown(activity) && app.getString(R.string.otp_sms_title) in shown(activity))
        assertFalse(server!!.served.toString(), server!!.served.any { "loyalty-card/validate" in it })
        assertTrue(loyalty.attached.toString(), loyalty.attached.isEmpty())
    }

    @Test
    fun theHistoryListsTheCardsOperationsOfTheMonthFromTheServer() {
        val activity = openLoyalty()
        // a purchase of this month, beside the card's operations of earlier months: the history opens on this month's
        val operations = loyalty.cards.getValue(card).operations
        synchronized(loyalty) {
            operations += JsonObject(operations.first() + mapOf("operation_date" to JsonPrimitive(LocalDate.now().toString()), "location" to JsonPrimitive("Drive Example Sud")))
        }
        click(activity, app.getString(R.string.loyalty_balance_title_cta_see_history_cagnotte))
        awaitUntil { "Drive Example Sud" in shown(activity) }

        println("The history: ${shown(activity).filter { it.isNotBlank() }}")
        assertEquals(R.id.loyaltyAmountHistoryFragment, destination(activity))
        assertTrue(shown(activity).toString(), "Drive Example Sud" in shown(activity))
        assertFalse(shown(activity).toString(), "Drive Les Tilleuls" in shown(activity))
        // the ongoing operations: none pending, the card's being settled
        assertTrue(server!!.served.toString(), server!!.served.any { "loyalty_card/balances/operations -> 200" in it })
    }

    @Test
    fun aForgottenSecretCodeIsReplacedAfterAOneTimeCodeSentByTextMessage() {
        val activity = openLoyalty()
        val forgotten = app.getString(R.string.loyalty_balance_secret_code_forgotten)
        awaitUntil { forgotten in shown(activity) }
        click(activity, forgotten)
        click(activity, "06 ** ** ** 78")
        val sent = loyalty.cards.getValue(card)
        awaitUntil { sent.otp != null && app.getString(R.string.loyalty_otp_validation_code_title) in shown(activity) }
        typeCode(activity, sent.otp!!)
        click(activity, app.getString(R.string.loyalty_ok_button))
        val otpTitle = app.getString(R.string.loyalty_otp_validation_code_title)
        awaitUntil { app.getString(R.string.loyalty_new_secret_code_create_title) in shown(activity) && otpTitle !in shown(activity) }
        typeCode(activity, "5678")
        click(activity, app.getString(R.string.loyalty_ok_button))
        awaitUntil { sent.secretCode == "5678" && destination(activity) == R.id.loyaltyDetailFragment }

        assertEquals("5678", sent.secretCode)
        assertEquals(R.id.loyaltyDetailFragment, destination(activity))
    }

    @Test
    fun joiningABonusClubFromTheCardsDetailsIsKeptByTheServer() {
        val activity = openLoyalty()
        val bonusClubs = app.getString(R.string.loyalty_bonus_club_title)
        scrollUntilShown(activity, bonusClubs)
        // the quick access tile (the last entry of that name, after the cards' carousel) opens the clubs once the CMS's clubs
        // and the card's are known
        awaitUntil {
            if (destination(activity) != R.id.bonusFidFragment) clickables(activity).lastOrNull { bonusClubs in it.texts }?.click?.invoke()
            destination(activity) == R.id.bonusFidFragment && "Club Bio" in shown(activity)
        }
        assertEquals(R.id.bonusFidFragment, destination(activity))

        checkBoxOf(activity, "Club Bio").config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { checkBoxOf(activity, "Club Bio").config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        click(activity, app.getString(R.string.general_validate))
        val clubs = loyalty.cards.getValue(card).clubs
        awaitUntil { clubs.any { it["club_name"]?.jsonPrimitive?.content == "Club Bio" } }

        assertEquals(clubs.toString(), listOf("Club Bébé", "Club Bio"),
            clubs.filter { it["unsubscribe_date"]?.jsonPrimitive?.content.isNullOrEmpty() }.map { it["club_name"]!!.jsonPrimitive.content })
    }

    @Test
    fun aCustomerWithoutACardCreatesOneInThreeStepsWithAnAddressTheAddressServiceKnows() {
        loyalty.attached.clear()
        val activity = openLoyaltyFromTheHeader(withTheCard = false)
        click(activity, app.getString(R.string.button_create_loyalty_card))
        // the form's birth date label
        val birthDateLabel = app.getString(2132019004)
        awaitUntil { destination(activity) == R.id.initLoyaltyCardFragment && birthDateLabel in shown(activity) }
        val form = rootShowing(activity, birthDateLabel)

        // step one: the birth date from the date picker (the field opens it while pressed), the phone, and the address the
        // address service suggests for what is typed
        val formNodes = form.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        val label = formNodes.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == birthDateLabel } }
        val birthDate = formNodes.filter { SemanticsProperties.EditableText in it.config && it.positionInRoot.y >= label.boundsInRoot.bottom }
            .minBy { it.positionInRoot.y }
        press(form, birthDate) { "OK" in shown(activity) }
        // the 15th of the month shown (a day's text is its whole date)
        clickables(activity).first { it.texts.any { t -> t.contains(" 15") || t.contains("15,") } }.click()
        click(activity, "OK")
        val phone = fieldsShown(form).first()
        phone.config[SemanticsActions.RequestFocus].action!!.invoke()
        phone.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0612345678"))
        val address = fieldsShown(form).last()
        address.config[SemanticsActions.RequestFocus].action!!.invoke()
        address.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("12 rue des lilas"))
        click(activity, "12 Rue des Lilas, 59000 Lille")
        click(activity, app.getString(2132019039))
        // the address service knows the address (one match): step two, the card's secret code
        // (once the pager's move has ended: a field's focus would stop it, and the move to step three with it)
        val codeTitle = app.getString(R.string.loyalty_card_init_step_two_secondary_title)
        awaitUntil {
            form.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == codeTitle } && it.positionInRoot.x == label.positionInRoot.x }
        }
        "2468".forEachIndexed { index, digit ->
            fieldsShown(form)[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("$digit"))
        }
        click(activity, app.getString(R.string.loyalty_ok_button))
        // step three, the bonuses (the card is created and the account's), their list scrolled to its end
        val finalize = app.getString(R.string.init_loyalty_card_third_step_finalize_creation)
        scrollUntilShown(activity, finalize) {
            form.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).filter { it.positionInRoot.x in 0f..form.view.width.toFloat() }
        }
        click(activity, finalize)
        awaitUntil { destination(activity) == R.id.successCreateCardFragment }

        assertEquals(R.id.successCreateCardFragment, destination(activity))
        assertEquals("2468", loyalty.cards.getValue(loyalty.attached.single()).secretCode)
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/address-management/maps/addresses/details?city=Lille") })
    }

    @Test
    fun theCardsChallengesShowWhenTheRemoteConfigAllowsThemAndOneOpensItsPage() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigTag.DashboardChallengeFid.name to true))
        val activity = openLoyalty()
        scrollUntilShown(activity, app.getString(R.string.physical_store_challenge_fid_activate))
        click(activity, app.getString(R.string.physical_store_challenge_fid_activate))
        awaitUntil { destination(activity) == R.id.challengeFidFragment }

        assertEquals(R.id.challengeFidFragment, destination(activity))
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me/loyalty_card/challenges") })
    }
}
