/*
 * Presenter that opens on the rating panel and routes a star count to a panel: two or fewer stars
 * show help-us, more show thanks.
 */
package com.cysanex.carrefouretmoi.notation;

/**
 * Presenter to provide the component of PopupNotation
 */
public class PopupNotationPresenter implements PopupNotationContract.Presenter
{
    private final PopupNotationContract.View mView;

    public PopupNotationPresenter(PopupNotationContract.View view)
    {
        mView = view;
    }

    @Override
    public void init()
    {
        mView.showNotationView();
    }

    @Override
    public void rateApp(int numberStars)
    {
        // Three stars is the lowest count that shows thanks.
        if (numberStars <= 2)
        {
            mView.showHelpUsView();
        } else
        {
            mView.showThanksView();
        }
    }
}
