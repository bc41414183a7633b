/*
 * Declares an empty final class with no members or behavior.
 */
package com.cysanex.fid.android.shared.util;

public final class EmptyHolder {}
