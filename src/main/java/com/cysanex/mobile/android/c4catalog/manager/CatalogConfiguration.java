package com.cysanex.mobile.android.c4catalog.manager;

/**
 * Where the catalogues come from and how long what was fetched stays valid.
 */
public interface CatalogConfiguration {

    int getDatabaseVersion();

    long getCatalogHeaderDelayOfValiditySeconds();

    long getCatalogContentDelayOfValiditySeconds();

    /** The list of the catalogues' headers. */
    String getCatalogHeadersUrl();

    /** One catalogue's content; its id is put in by String.format. */
    String getCatalogContentUrl();

    /** A catalogue's cover picture; its id is put in by String.format. */
    String getCatalogCoverUrl();

    /** A product's picture; catalogue id and product id are put in by String.format. */
    String getCatalogProductImageUrl();

    /** A page's picture; catalogue id and page number are put in by String.format. */
    String getCatalogPagePictureX1170Url();

    /** The stock of a product in a store; ean and store code are put in by String.format. */
    String getStockUrl();

    /** The promotions chosen for a loyalty card in a store. */
    String getCustomizedPromoUrl();
}
