package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cysanex.fid.android.R;

/**
 * Composant permettant de lancer le mode magasin
 */
public class StoreModeCustomView extends FrameLayout {

    /**
     * Correspond au toggle button pour activer/désactiver le mode magasin
     */
    private SwitchCompat mToggleStoreMode;

    public StoreModeCustomView(Context context) {
        this(context, null);
    }

    public StoreModeCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreModeCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must come before init so the switch can be found.
        LayoutInflater.from(context).inflate(R.layout.store_mode_custom_view, this);

        init();

    }

    /**
     * Permet de récupérer le toggle button pour activer/désactiver le mode magasin
     */
    public SwitchCompat getToggleStoreMode() {
        return mToggleStoreMode;
    }

    /**
     * Permet d'initialiser le toggle button du mode magasin.
     */
    public void init() {
        // The cast requires storeModeToggleButton to be a SwitchCompat. The field is null if the
        // id is absent from the layout.
        mToggleStoreMode = (SwitchCompat) findViewById(R.id.storeModeToggleButton);
    }

}
