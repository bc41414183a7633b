/*
 * Pairs a filter view that returns the chosen FilterData to its caller with a presenter that
 * triggers that return.
 */
package com.cysanex.carrefouretmoi.recipes.presenter.filter;

import com.cysanex.carrefouretmoi.recipes.ui.filter.FilterData;

public class RecipeFilterContract {

    public interface View{
        void goBackWithResult(FilterData filterData);
    }

    public interface Presenter{
        void saveFilterAndBack(FilterData filterData);
    }

}
