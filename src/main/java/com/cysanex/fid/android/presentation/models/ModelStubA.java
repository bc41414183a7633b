/*
 * Declares an empty final class with no fields or methods.
 */
package com.cysanex.fid.android.presentation.models;

public final class ModelStubA {
}
