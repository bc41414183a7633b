/*
 * Lets a list item report its integer view type through a supplied TypeFactory.
 */
package com.cysanex.fid.android.design.components.widgets.productcard.list;

import org.jetbrains.annotations.NotNull;

public interface Listable {
    int getType(@NotNull CoreViewBinder.TypeFactory typeFactory);
}
