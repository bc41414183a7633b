/*
 * Same shape as MainMenuItemIds: one list is created at class initialization and shared by every
 * caller of getMenuItemIds, so callers should not modify it. Values such as 2131363954 appear in
 * both lists.
 */
package com.cysanex.fid.android.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SecondaryMenuItemIds {
   @NotNull
   public static final List<Integer> menuItemIds;

   @NotNull
   public static final List<Integer> getMenuItemIds() {
      return menuItemIds;
   }

   static {
      menuItemIds = CollectionsKt.listOf(new Integer[]{2131363644, 2131363645, 2131363382, 2131362724, 2131363807, 2131362477, 2131362476, 2131363954, 2131363955, 2131362056, 2131363654, 2131362057, 2131362059, 2131362058, 2131362055, 2131362200, 2131364188, 2131362134, 2131362845, 2131364832, 2131361874, 2131363112, 2131364193, 2131364644});
   }
}
