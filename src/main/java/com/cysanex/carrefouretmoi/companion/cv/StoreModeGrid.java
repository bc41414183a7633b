/*
 * Grid layout that callers fill one service card at a time through buildView; each call creates a
 * new card, sets its title, image and click listener, and appends it after the existing children.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;

/**
 * Composant affichant les grid des services disponibles dans un magasin
 */
public class StoreModeGrid extends GridLayout {

    public StoreModeGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StoreModeGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoreModeGrid(Context context) {
        super(context);
    }

    /**
     * The card is created from the given context rather than the grid's own.
     */
    public void buildView(Context context, String title, Drawable drawable, OnClickListener onClickListener) {
        StoreServiceCard card = new StoreServiceCard(context);
        card.buildView(title, drawable);
        card.setOnClickListener(onClickListener);
        this.addView(card);
    }
}
