/*
 * Declares an empty final class, with no members at all.
 */
package com.cysanex.fid.android.presentation.models;

public final class ModelStubB {
}
