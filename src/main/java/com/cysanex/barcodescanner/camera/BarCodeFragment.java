/*
 * Declares an empty class with no fields or methods.
 */
package com.cysanex.barcodescanner.camera;

public class BarCodeFragment
{
}
