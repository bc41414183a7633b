/*
 * Callbacks a view implements to show or hide its network error display.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch;

public interface NetworkErrorContract {

    void showNetworkError();

    void hideNetworkError();

}
