/*
 * Checked exception with no message for a disallowed Mktp and digital card mix.
 */
package com.cysanex.fid.android.domain.exceptions;

public final class MktpAndDigitalCardMixNotAllowed extends Exception {
}
