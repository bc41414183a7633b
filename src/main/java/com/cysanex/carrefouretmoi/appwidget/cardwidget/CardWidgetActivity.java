/*
 * Opened from the home-screen widget, this screen shows the stored backup loyalty card as a
 * barcode image with its number underneath. The card comes from CouponFidInjection. When there is
 * none, a toast asks for a card and the views keep their layout defaults. Tapping the container or
 * leaving the screen closes it.
 */
package com.cysanex.carrefouretmoi.appwidget.cardwidget;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cysanex.barcodescanner.camera.BarCodeManager;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;

import java.util.List;

public class CardWidgetActivity extends AppCompatActivity {

    private AccountCard card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_widget);
        card = CouponFidInjection.getInstance().getBackUpCardNumber();
        TextView codeBarreTexte = (TextView) findViewById(R.id.card_code_text);
        ImageView codeBarreImage = (ImageView) findViewById(R.id.card_code_img);
        RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);

        if(card != null){
            // The barcode is encoded from the card number at 700×500 pixels.
            codeBarreImage.setImageBitmap(BarCodeManager.encodeBarCodeAsBitmap(card.getCardNumber(), 700, 500));
            codeBarreTexte.setText(card.getCardNumber());
        }else{
            Toast.makeText(getApplicationContext(), "Veuillez entrez une carte fid et un espace perso valide", Toast.LENGTH_LONG).show();
        }


        // The whole container acts as a close button.
        mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means the screen never resumes, so it has to be reopened from the
        // widget.
        finish();
    }

    /**
     * Compares the package of the top activity in the most recent running task. getRunningTasks(1)
     * returns at most one entry, and get(0) throws if the list comes back empty.
     */
    public boolean isForeground(String myPackage) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List< ActivityManager.RunningTaskInfo > runningTaskInfo = manager.getRunningTasks(1);
        ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
        return componentInfo.getPackageName().equals(myPackage);
    }
}
