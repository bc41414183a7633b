package com.cysanex.mobile.android.framework.android.util;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

/**
 * Subclasses bind their views in init, using the given loader for network images.
 */
public abstract class C4BaseViewHolder {

    public abstract void init(final ImageLoader imageLoader);


    public void applyFonts(View v, Pair[] typefaceArray){
        // A null array means no fonts are applied.
        if (typefaceArray != null) {
            C4TypefaceUtil.applyFonts(v, typefaceArray);
        }
    }

    /**
     * Set a textview content and set visibility to visible.
     * @param textView The TextView to handle
     * @param value The value to set or not in the TextView if it is empty.
     * @param excludedValues In case of value is contained here, it comes to the case of an empty TextView.
     * @param ifEmptyValue The string to set in case of an empty TextView
     * @param ifEmptyVisibility The visibility state to set
     */
    public void setTextAndShowButIfEmptyOrValue( @NonNull TextView textView,
                                                 final String value,
                                                 final String[] excludedValues,
                                                 final String ifEmptyValue,
                                                 final int ifEmptyVisibility){

        // Null and "" both count as empty.
        boolean isEmptyOrExcluded =
                TextUtils.isEmpty(value);

        if(!isEmptyOrExcluded && excludedValues != null) {
            for(String excludedStr : excludedValues) {
                // Exact, case-sensitive match. For example, value "0" with excludedValues {"0"} is
                // treated as empty.
                if(TextUtils.equals(value, excludedStr)) {
                    isEmptyOrExcluded = true;
                    break;
                }
            }
        }

        if (isEmptyOrExcluded) {
            // The text is replaced even when the view gets hidden, so a reused view does not show
            // its previous value.
            textView.setText(ifEmptyValue);
            textView.setVisibility(ifEmptyVisibility);
        } else {
            textView.setText(value);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void setTextAndShowButIfEmpty( @NonNull TextView textView,
                                          final String value,
                                          final String ifEmptyValue,
                                          final int ifEmptyVisibility) {
        setTextAndShowButIfEmptyOrValue(textView, value, null, ifEmptyValue, ifEmptyVisibility);
    }

    public void loadImageAndShowButIfEmpty(@NonNull ImageLoader imageLoader,
                                           String url,
                                           @NonNull NetworkImageView imageView,
                                           final int ifEmptyVisibility ) {

        if (TextUtils.isEmpty(url)) {
            // The image view keeps whatever URL it last had; only its visibility changes.
            imageView.setVisibility(ifEmptyVisibility);
        } else {
            imageView.setImageUrl(url, imageLoader);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set a textview / image content.
     * @param value The value to set in the views.
     * @param imageLoader the imageLoader instance to manage image (if present).
     * @param viewOrArrayOfViews The view (or array of views) to process.
     */
    public void setStringValue(final String value,
                               final ImageLoader imageLoader,
                               Object... viewOrArrayOfViews
    ) {

        // Elements of any other type are skipped. Arrays match only when created as TextView[] or
        // NetworkImageView[]. A View[] holding TextViews does not match. TextView subclasses such
        // as Button also match.
        for(Object singleObjectToSet : viewOrArrayOfViews) {
            //Add processing on NetworkImageView:
            if(singleObjectToSet instanceof TextView) {
                TextView viewToSet = (TextView)singleObjectToSet;
                viewToSet.setText(value);
            } else if(singleObjectToSet instanceof NetworkImageView) {
                NetworkImageView viewToSet = (NetworkImageView)singleObjectToSet;
                viewToSet.setImageUrl(value, imageLoader);
            }  else if(singleObjectToSet instanceof TextView[]) {
                for(TextView textView : (TextView[])singleObjectToSet) {
                    textView.setText(value);
                }
            } else if(singleObjectToSet instanceof NetworkImageView[]) {
        for(NetworkImageView imageView: (NetworkImageView[])singleObjectToSet) {
                imageView.setImageUrl(value, imageLoader);
            }
            }
        }
    }

    /**
     * Set the given visibility on each view.
     * @param visibility The visibility state to set.
     * @param viewOrArrayOfViews The View (or array of View) to process.
     */
    public void setVisibility(final int visibility ,
                               Object... viewOrArrayOfViews
    ) {

        for(Object singleObjectToSet : viewOrArrayOfViews) {
            // Because of array covariance, any array of a View subtype, such as TextView[],
            // matches the View[] branch.
            if(singleObjectToSet instanceof View) {
                View viewToSet = (View)singleObjectToSet;
                viewToSet.setVisibility(visibility);
            }  else if(singleObjectToSet instanceof View[]) {
                for(View view : (View[])singleObjectToSet) {
                    view.setVisibility(visibility);
                }
            }
        }
    }

}
