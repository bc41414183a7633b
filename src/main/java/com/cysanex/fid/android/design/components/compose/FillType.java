/*
 * Declares an empty marker interface with no methods, which Fill implements.
 */
package com.cysanex.fid.android.design.components.compose;

public interface FillType {}
