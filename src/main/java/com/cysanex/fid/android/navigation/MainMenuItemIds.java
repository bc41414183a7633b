/*
 * Holds a constant list of integers that is built once in the static initializer and returned as
 * the same instance by getMenuItemIds. Some values, such as 2131362845, also appear in
 * SecondaryMenuItemIds, so the two lists overlap.
 */
package com.cysanex.fid.android.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class MainMenuItemIds {
   @NotNull
   public static final List<Integer> menuItemIds;

   @NotNull
   public static final List<Integer> getMenuItemIds() {
      return menuItemIds;
   }

   static {
      menuItemIds = CollectionsKt.listOf(new Integer[]{2131363225, 2131362688, 2131363402, 2131363623, 2131362845, 2131362197, 2131363232, 2131363235, 2131362689, 2131363234, 2131362464, 2131364638, 2131363935, 2131362244, 2131363230, 2131362143, 2131363112, 2131364193, 2131363111, 2131362233, 2131362477, 2131362479, 2131362480, 2131363380, 2131363381, 2131363586, 2131362475, 2131362056, 2131362057, 2131362059, 2131362058, 2131362055, 2131362200, 2131363954, 2131363955});
   }
}
