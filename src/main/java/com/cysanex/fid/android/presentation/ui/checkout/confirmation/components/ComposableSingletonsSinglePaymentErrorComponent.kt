/*
 * Holds eleven composable lambdas, each rendering SinglePaymentErrorComponent for the customer
 * name "Alex" and one PaymentError entry. Every lambda takes both the message and the icon from
 * the same entry. textResourceId is turned into text through stringResource, while iconResourceId
 * is passed on unchanged as iconRes. The six entries without a prefix come first, then the four
 * PASS_ entries, then PAYMENT_GENERIC_ERROR.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Each field is created once along with the object and returns the same lambda every time it is
 * read.
 */
internal object `ComposableSingletons$SinglePaymentErrorComponentKt` {
    /**
     * stringResource is itself composable, so the message is looked up when this lambda composes,
     * from the current configuration's strings, not when the field is created.
     */
    internal val `lambda$1592226513`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.PAYMENT_CANCELED.textResourceId),
            iconRes = PaymentError.PAYMENT_CANCELED.iconResourceId
        )
    }

    /**
     * Same shape as above with only the PaymentError entry changed; the text and the icon must
     * come from the same entry to stay matched.
     */
    internal val `lambda$463556472`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.PAYMENT_REFUSED.textResourceId),
            iconRes = PaymentError.PAYMENT_REFUSED.iconResourceId
        )
    }

    internal val `lambda$2131329997`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.CARD_EXPIRED.textResourceId),
            iconRes = PaymentError.CARD_EXPIRED.iconResourceId
        )
    }

    internal val `lambda$664101611`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.AMOUNT_LIMIT_EXCEEDED.textResourceId),
            iconRes = PaymentError.AMOUNT_LIMIT_EXCEEDED.iconResourceId
        )
    }

    internal val `lambda$-2083081546`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.REJECTED_TRANSACTION.textResourceId),
            iconRes = PaymentError.REJECTED_TRANSACTION.iconResourceId
        )
    }

    /**
     * TECHNICAL_ERROR is the last entry without the PASS_ prefix; the next four use the PASS_
     * forms of refused, card expired, amount limit exceeded and rejected transaction.
     */
    internal val `lambda$1675283973`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.TECHNICAL_ERROR.textResourceId),
            iconRes = PaymentError.TECHNICAL_ERROR.iconResourceId
        )
    }

    internal val `lambda$1247212071`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.PASS_PAYMENT_REFUSED.textResourceId),
            iconRes = PaymentError.PASS_PAYMENT_REFUSED.iconResourceId
        )
    }

    internal val `lambda$-1379981700`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.PASS_CARD_EXPIRED.textResourceId),
            iconRes = PaymentError.PASS_CARD_EXPIRED.iconResourceId
        )
    }

    internal val `lambda$-397666790`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.PASS_AMOUNT_LIMIT_EXCEEDED.textResourceId),
            iconRes = PaymentError.PASS_AMOUNT_LIMIT_EXCEEDED.iconResourceId
        )
    }

    internal val `lambda$735405543`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.PASS_REJECTED_TRANSACTION.textResourceId),
            iconRes = PaymentError.PASS_REJECTED_TRANSACTION.iconResourceId
        )
    }

    /**
     * PAYMENT_GENERIC_ERROR, like TECHNICAL_ERROR, has no PASS_ counterpart among these lambdas.
     */
    internal val `lambda$451855999`: @Composable () -> Unit = {
        SinglePaymentErrorComponent(
            customerName = "Alex",
            errorMessage = stringResource(id = PaymentError.PAYMENT_GENERIC_ERROR.textResourceId),
            iconRes = PaymentError.PAYMENT_GENERIC_ERROR.iconResourceId
        )
    }

}
