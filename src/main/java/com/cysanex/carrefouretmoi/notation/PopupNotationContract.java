/*
 * Pairs the rating popup's view, which switches between three panels, with a presenter that starts
 * it and handles a star count.
 */
package com.cysanex.carrefouretmoi.notation;

public class PopupNotationContract
{
    public interface View
    {
        void showNotationView();

        void showThanksView();

        void showHelpUsView();
    }

    public interface Presenter
    {
        void init();

        void rateApp(int numberStars);
    }
}
