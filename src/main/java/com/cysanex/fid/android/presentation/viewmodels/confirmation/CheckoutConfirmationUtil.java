/*
 * Declares a final class with no members, holding no state or behavior.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation;

public final class CheckoutConfirmationUtil {

}
