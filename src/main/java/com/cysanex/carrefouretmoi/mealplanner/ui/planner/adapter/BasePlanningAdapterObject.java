/*
 * Base type for every row in the planning list. Its one flag, false by default, tells the adapter
 * whether to show that row's action controls.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.planner.adapter;

/**
 * Base abstract type for recycler adapter elements
 */
public abstract class BasePlanningAdapterObject {
    private boolean isActionAllowed;

    /*
     |--------------------------------------------------------------------------
     | Getters / Setters
     |--------------------------------------------------------------------------
     */

    public boolean isActionAllowed() {
        return isActionAllowed;
    }

    public void setActionAllowed(boolean actionAllowed) {
        isActionAllowed = actionAllowed;
    }

}
