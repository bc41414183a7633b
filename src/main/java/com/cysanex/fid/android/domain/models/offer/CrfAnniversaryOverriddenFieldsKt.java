/*
 * Declares an empty final class with no fields or methods written out.
 */
package com.cysanex.fid.android.domain.models.offer;

public final class CrfAnniversaryOverriddenFieldsKt {
}
