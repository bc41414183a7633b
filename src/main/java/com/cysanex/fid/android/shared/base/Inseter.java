/*
 * Single-method contract for anything whose insets can be reset.
 */
package com.cysanex.fid.android.shared.base;

public interface Inseter {

    void resetInsets();

}
