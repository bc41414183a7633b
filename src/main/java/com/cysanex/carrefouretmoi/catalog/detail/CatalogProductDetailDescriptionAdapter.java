/*
 * Turns a list of product descriptions into list rows, each showing a title, a text body and rows
 * of remote picto images. getView inflates a cell only when no recycled view is supplied and keeps
 * a view holder in the view's tag. It resets that holder, fills the text, then builds picto rows
 * from the description's image URLs. Images load through the shared Volley ImageLoader.
 */
package com.cysanex.carrefouretmoi.catalog.detail;

import android.content.Context;
import android.support.v4.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CGProductDescription;
import com.cysanex.mobile.android.framework.android.util.C4BaseViewHolder;

import java.util.List;

public class CatalogProductDetailDescriptionAdapter extends BaseAdapter{

  /**
   * Maximum pictos per horizontal row; addPictosToView starts a new row each time the index is a
   * multiple of this value.
   */
  public static final int NUM_PICTOS_PER_ROW = 5;
  Context mContext;
  List<CGProductDescription> mListOfDescriptions;
  ImageLoader mImageLoader;

  public CatalogProductDetailDescriptionAdapter(Context context, List<CGProductDescription> listOfDescriptions, ImageLoader imageLoader){
    this.mContext = context;
    this.mListOfDescriptions = listOfDescriptions;
    this.mImageLoader = imageLoader;
  }
  @Override
  public int getCount() {
    // A null list counts as empty, so no rows are requested.
    return mListOfDescriptions == null ? 0 : mListOfDescriptions.size();
  }

  @Override
  public Object getItem(int position) {
    return mListOfDescriptions.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View v = convertView;
    if(v == null){
      LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      v = inflater.inflate(R.layout.catalog_activity_productlist_detail_description_cell, parent, false);
      // The holder is created once per inflated view and reused whenever the list recycles this
      // view for another row.
      v.setTag(new DescriptionViewHolder(v));
    }

    CGProductDescription pt = mListOfDescriptions.get(position);
    final DescriptionViewHolder viewHolder = (DescriptionViewHolder)v.getTag();
    // Resetting first matters because the view may be recycled; without it, pictos and visibility
    // from a previous row would remain.
    viewHolder.init(mImageLoader);
    viewHolder.setTextAndShowButIfEmpty(viewHolder.mTitle, pt.getLibelle(), "", View.GONE);
    viewHolder.setTextAndShowButIfEmpty(viewHolder.mContent, pt.getDescription(), "", View.GONE);
    addPictosToView(pt.getImages(), viewHolder.mPictos);

    return v;
  }


  private static class DescriptionViewHolder extends C4BaseViewHolder {
    TextView mTitle, mContent;
    LinearLayout mPictos;

    private static final Pair[] fontArray = {
        new Pair<>(R.id.catalog_detail_cell_title, TypefaceManager.Typefaces.ROBOTO_BOLD),
        new Pair<>(R.id.catalog_detail_cell_content, TypefaceManager.Typefaces.ROBOTO_REGULAR),
    };

    public DescriptionViewHolder(View v){
      mTitle = (TextView)v.findViewById(R.id.catalog_detail_cell_title);
      mContent = (TextView)v.findViewById(R.id.catalog_detail_cell_content);
      mPictos = (LinearLayout)v.findViewById(R.id.catalog_detail_cell_pictos);
      applyFonts(v, fontArray);
    }


    @Override
    public void init(ImageLoader imageLoader) {
      setStringValue(null, imageLoader, mTitle, mContent);
      setVisibility(View.GONE, mTitle, mContent, mPictos);
      // Clears pictos from a previous binding, since addPictosToView only appends.
      mPictos.removeAllViews();
    }
  }

  private void addPictosToView(List<String> pictoUrls, LinearLayout pictoParent){
    // With a null or empty list nothing is added, and the picto container stays GONE from init.
    if(pictoUrls != null && !pictoUrls.isEmpty()) {
      LinearLayout ll = null;
      for(int i = 0; i < pictoUrls.size(); ++i){
        // Example: 12 URLs give rows starting at indexes 0, 5 and 10, holding 5, 5 and 2 images.
        // Index 0 always opens a row, so ll is set before its first use.
        if(i % NUM_PICTOS_PER_ROW == 0) {
          ll = new LinearLayout(mContext);
          LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          lp.setMargins(0, dpToPixels(mContext, 2), 0, 0);
          ll.setLayoutParams(lp);
          ll.setOrientation(LinearLayout.HORIZONTAL);
          pictoParent.addView(ll);
        }

        NetworkImageView niv = new NetworkImageView(mContext);
        // Each picto is 30dp wide with a 2dp left gap; adjustViewBounds lets the wrapped height
        // follow the image's proportions.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(dpToPixels(mContext, 30), LinearLayout.LayoutParams.WRAP_CONTENT);
        llp.setMargins(dpToPixels(mContext, 2), 0, 0, 0);
        niv.setLayoutParams(llp);
        niv.setDefaultImageResId(R.drawable.placeholder_catalogue_produit);
        niv.setErrorImageResId(R.drawable.placeholder_catalogue_produit);
        niv.setImageUrl(pictoUrls.get(i), mImageLoader);
        niv.setAdjustViewBounds(true);
        ll.addView(niv);
      }
      pictoParent.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Converts dp to pixels with the display density and truncates the result. At density 1.5, 30dp
   * gives 45px; at 1.33, 2dp gives 2.66 and becomes 2.
   */
  private int dpToPixels(Context c, int dpValue){
    return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, c.getResources().getDisplayMetrics());
  }
}
