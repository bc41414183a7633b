package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.lifecycle.ViewModelProvider
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.presentation.ui.confirmation.CheckoutConfirmationFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 70's pass card error: a payment refused to the pass card ("CBPASS") shows, on the confirmation fragment with its
 * real view model, the refusal with the pass card's help line and no customer service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class CheckoutConfirmationPassErrorTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun aRefusedPassCardPaymentShowsThePassCardsError() {
        val activity = shell.openHome()
        // what the checkout's payment step leaves for the confirmation on a refusal
        ViewModelProvider(activity)[CheckoutConfirmationParamsViewModel::class.java]
            .updateState(paymentErrorType = PaymentErrorType.PAYMENT_REFUSED, paymentMethod = "CBPASS")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CheckoutConfirmationFragment()).commitNow()
        val shown = { texts(activity.window.decorView) }
        val refused = app.getString(R.string.checkout_order_confirmation_payment_error_refused_subtitle)
        val passHelp = app.getString(R.string.payment_error_retry_pass)
        awaitUntil(20_000) { refused in shown() && passHelp in shown() }
        assertTrue(shown().toString(), refused in shown() && passHelp in shown())
        assertTrue(shown().toString(), app.getString(R.string.payment_error_retry) in shown())
        assertFalse(shown().toString(), app.getString(R.string.confirmation_contact_sav_button) in shown())
    }
}
