/*
 * Supplies the base URLs of the interstitial and slider ad endpoints.
 */
package com.cysanex.carrefouretmoi.adserver;

public interface AdServerConfiguration {
    String getAdServerInterstitalUrl();
    String getAdServerSliderUrl();
}
