/*
 * Contract for showing or hiding the bottom navigation, reading its visibility and getting a
 * non-null NavController.
 */
package com.cysanex.fid.android.shared.navigation;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public interface BottomNavigationHandler {

    void toggleBottomNavigation(boolean isOpen);

    boolean getBottomNavVisibility();

    @NotNull NavController getNavController();
}
