/*
 * Event type signalling that loading the catalogs failed; it carries no data.
 */
package com.cysanex.carrefouretmoi.catalog.data.event;

public class CatalogErrorEvent {
  public static class ErrorLoadCatalogs {}
}
