/*
 * Empty final class with no members; it carries no state or behavior.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

public final class BasketsListMarker {
}
