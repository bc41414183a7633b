/*
 * Common base type for the rows of the export list adapter.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.export.adapter;

public abstract class BaseExportAdapterObject {
}
