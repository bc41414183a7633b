/*
 * Lists five bottom navigation tabs. Each tab ties a navigation graph id to a title string and an
 * icon drawable, and getEntries returns the values as a list built once when the enum loads.
 */
package com.cysanex.fid.android.navigation;

import com.cysanex.fid.android.R;

import androidx.annotation.IdRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BottomNavMenu {
   /**
    * Arguments run graph id, title, icon to match the constructor, even though the fields are
    * declared graph, icon, title. HOME, for example, gets R.id.home_graph as graphId,
    * R.string.title_home as titleRes and its navigation selector drawable as iconRes.
    */
   HOME(R.id.home_graph, R.string.title_home, R.drawable.ic_home_navigation_selector),
   DEPARTMENTS(R.id.departments_graph, R.string.title_tab_bar_search_department, R.drawable.ic_search_department_navigation_selector),
   BASKET_BUILDER(R.id.basket_builder_graph, R.string.home_page_quick_access_my_product, R.drawable.ic_my_products_navigation_selector),
   PROMOTIONS(R.id.promotions_graph, R.string.title_promotions, R.drawable.ic_promotions_navigation_selector),
   BASKET(R.id.basket_graph, R.string.title_basket, R.drawable.ic_cart_navigation_selector);

   private final int graphId;
   private final int iconRes;
   private final int titleRes;
   /**
    * Built once from values(), so getEntries returns the same list on every call instead of
    * copying the array the way values() does.
    */
   private static final EnumEntries<BottomNavMenu> $ENTRIES = EnumEntriesKt.enumEntries(values());

   /**
    * The resource annotations let lint flag an id, string or drawable passed in the wrong slot; at
    * runtime all three are plain ints.
    */
   private BottomNavMenu(@IdRes int graphId, @StringRes int titleRes, @DrawableRes int iconRes) {
      this.graphId = graphId;
      this.titleRes = titleRes;
      this.iconRes = iconRes;
   }

   public final int getGraphId() {
      return this.graphId;
   }

   public final int getIconRes() {
      return this.iconRes;
   }

   public final int getTitleRes() {
      return this.titleRes;
   }

   @NotNull
   public static EnumEntries<BottomNavMenu> getEntries() {
      return $ENTRIES;
   }
}
