/*
 * Checked exception with no message or fields; only its type signals the failure.
 */
package com.cysanex.fid.android.domain.exceptions;

public final class BasketSwitchSimulateError extends Exception {

}
