/*
 * Static helpers for the catalog screens. Two methods map a catalog format string to a drawable
 * resource: one picks a small logo, with the hyper logo as the fallback, and the other picks a
 * full logo, returning -1 when nothing matches. Two more act on a View: one captures its current
 * rendering as a bitmap, and one switches a greyscale filter on or off.
 */
package com.cysanex.carrefouretmoi.catalog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.cysanex.fid.android.R;

public class CatalogUIHelper
{
    /**
     * Format names compared against catalog format strings; the full-logo lookup ignores case, the
     * small-logo lookup does not.
     */
    public static final String CATALOG_FORMAT_CARREFOUR = "CARREFOUR";
    public static final String CATALOG_FORMAT_HYPER = "HYPER";
    public static final String CATALOG_FORMAT_CONTACT = "CONTACT";
    public static final String CATALOG_FORMAT_CARREFOUR_MARKET = "CARREFOUR MARKET";
    public static final String CATALOG_FORMAT_CONTACT_HEBDO = "HEBDO CONTACT";
    public static final String CATALOG_FORMAT_CITY = "CITY";
    public static final String CATALOG_FORMAT_EXPRESS = "EXPRESS";
    public static final String CATALOG_FORMAT_CARREFOUR_MONTAGNE = "CARREFOUR MONTAGNE";
    public static final String CATALOG_FORMAT_CARREFOUR_BIO = "CARREFOUR BIO";
    public static final String CATALOG_FORMAT_CONTACT_MARCHE = "CONTACT MARCHE";
    public static final String CATALOG_FORMAT_CONTACT_BIO = "CONTACT BIO";

    private CatalogUIHelper()
    {
    }

    /**
     * Case-sensitive match with the constant as receiver, so a null or unknown format keeps the
     * default hyper logo; HEBDO CONTACT, CARREFOUR MONTAGNE and CARREFOUR BIO also fall back to
     * it.
     */
    public static int getLogoDrawableId(String format)
    {
        int id = R.drawable.logo_small_hyper;

        if(CATALOG_FORMAT_CONTACT.equals(format))
        {
            id = R.drawable.logo_small_contact;
        }
        else if(CATALOG_FORMAT_CARREFOUR.equals(format) || CATALOG_FORMAT_HYPER.equals(format))
        {
            id = R.drawable.logo_small_hyper;
        }
        else if(CATALOG_FORMAT_CARREFOUR_MARKET.equals(format))
        {
            id = R.drawable.logo_small_market;
        }
        else if(CATALOG_FORMAT_CITY.equals(format))
        {
            id = R.drawable.logo_small_city;
        }
        else if(CATALOG_FORMAT_EXPRESS.equals(format))
        {
            id = R.drawable.logo_small_express;
        }
        else if(CATALOG_FORMAT_CONTACT_MARCHE.equals(format))
        {
            id = R.drawable.logo_small_contact_marche;
        }
        else if(CATALOG_FORMAT_CONTACT_BIO.equals(format))
        {
            id = R.drawable.logo_small_bio;
        }

        return id;
    }

    /**
     * Case-insensitive match, so "city" and "CITY" both give the city logo; format must not be
     * null because it is the receiver of every comparison.
     */
    public static int getCatalogFormatPictureId(String format)
    {
        // Stays -1 for any format not listed below, so callers get a non-resource value to test
        // for.
        int id = -1;

        if(format.equalsIgnoreCase(CATALOG_FORMAT_CARREFOUR) || format.equalsIgnoreCase(CATALOG_FORMAT_HYPER))
        {
            id = R.drawable.logo_hyper;
        }
        else if(format.equalsIgnoreCase(CATALOG_FORMAT_CONTACT))
        {
            id = R.drawable.logo_contact;
        }
        else if(format.equalsIgnoreCase(CATALOG_FORMAT_CARREFOUR_MARKET))
        {
            id = R.drawable.logo_market;
        }
        else if(format.equalsIgnoreCase(CATALOG_FORMAT_CONTACT_HEBDO))
        {
            // HEBDO CONTACT reuses the plain contact logo.
            id = R.drawable.logo_contact;
        }
        else if(format.equalsIgnoreCase(CATALOG_FORMAT_CITY))
        {
            id = R.drawable.logo_city;
        }
        else if(format.equalsIgnoreCase(CATALOG_FORMAT_EXPRESS))
        {
            id = R.drawable.logo_express;
        }
        else if(format.equalsIgnoreCase(CATALOG_FORMAT_CONTACT_MARCHE))
        {
            id = R.drawable.logo_contact_marche;
        }
        else if(format.equalsIgnoreCase(CATALOG_FORMAT_CARREFOUR_MONTAGNE))
        {
            id = R.drawable.logo_montagne;
        }
        else if(format.equalsIgnoreCase(CATALOG_FORMAT_CARREFOUR_BIO))
        {
            id = R.drawable.logo_bio;
        }

        return id;
    }

    /**
     * The view must already be laid out: Bitmap.createBitmap rejects a width or height of zero, as
     * an unmeasured view reports.
     */
    public static Bitmap takeScreenshot(View v)
    {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the view and its children into the bitmap's canvas at their current state.
        v.draw(canvas);

        return bitmap;
    }

    /**
     * With a hardware layer, the paint's color filter is applied when the layer is composited, so
     * the whole view and its children turn grey without being redrawn.
     */
    public static void setGreyscale(View v, boolean enable)
    {
        if(enable)
        {
            //Create a Paint object with a fully desaturating color filter
            ColorMatrix cm = new ColorMatrix();
            // A saturation of 0 maps every color to its luminance, which gives grey.
            cm.setSaturation(0);
            Paint greyPaint = new Paint();
            greyPaint.setColorFilter(new ColorMatrixColorFilter(cm));

            v.setLayerType(View.LAYER_TYPE_HARDWARE, greyPaint);
        }
        else
        {
            // Dropping the layer also drops the filtering paint, so the view draws in color again.
            v.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
