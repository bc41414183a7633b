/*
 * Declares a single int getter that an implementer uses to report its snackbar bottom padding.
 */
package com.cysanex.fid.android.shared.util;

public interface ActivityWithBottomPadding {
    int getSnackbarBottomPadding();
}
