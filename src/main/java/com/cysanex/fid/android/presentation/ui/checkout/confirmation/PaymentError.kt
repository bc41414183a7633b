/*
 * Defines PaymentError, an immutable value of three Int ids for a main text, a sub text and an
 * icon, and keeps thirteen fixed instances in its companion object. Callers pick a shared instance
 * by name. Because it is a data class, two instances with the same three ids compare equal and
 * hash alike.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

data class PaymentError(
    val textResourceId: Int,
    val subTextResourceId: Int,
    val iconResourceId: Int,
) {
    companion object {

        /**
         * error1 and error2 hold identical ids, so error1 == error2 is true and they cannot be
         * told apart by value.
         */
        val error1 =
            PaymentError(
                2132017979,
                2132017980,
                2131231907
            )

        val error2 =
            PaymentError(
                2132017979,
                2132017980,
                2131231907
            )

        /**
         * error3 and error4 share both text ids and differ only in the icon id; the same holds for
         * error5/error6, error7/error8 and error9/error10.
         */
        val error3 =
            PaymentError(
                2132017988,
                2132017989,
                2131231905
            )

        val error4 =
            PaymentError(
                2132017988,
                2132017989,
                2131231904
            )

        val error5 =
            PaymentError(
                2132017982,
                2132017983,
                2131231900
            )

        val error6 =
            PaymentError(
                2132017982,
                2132017983,
                2131231903
            )

        val error7 =
            PaymentError(
                2132017986,
                2132017987,
                2131231899
            )

        val error8 =
            PaymentError(
                2132017986,
                2132017987,
                2131231902
            )

        val error9 =
            PaymentError(
                2132017990,
                2132017991,
                2131231905
            )

        val error10 =
            PaymentError(
                2132017990,
                2132017991,
                2131231904
            )

        /**
         * error11 and error12 are equal in every field, just like error1 and error2.
         */
        val error11 =
            PaymentError(
                2132017992,
                2132017993,
                2131231906
            )

        val error12 =
            PaymentError(
                2132017992,
                2132017993,
                2131231906
            )

        val error13 =
            PaymentError(
                2132017984,
                2132017985,
                2131231901
            )
    }
}
