/*
 * Declares a single dismiss operation for anything that can be closed.
 */
package com.cysanex.fid.android.shared.base;

public interface Dismissible {
    void dismiss();
}
