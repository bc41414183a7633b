package com.cysanex.carrefouretmoi.home.cv;

/**
 * Timer tasks interface handler
 * 
 */
public interface IViewPagerTimer {

    /**
     * Dispatches an event to the caller on each timer tick
     */
    void onTimerUp();

}
