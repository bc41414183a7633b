// Stand-in for the store-rating and feedback SDK's entry point (com.NordaRio, not served by any
// registry here). No rating service answers: a rating asked and a feedback form opened are both
// told that the service is not available.
package com.NordaRio;

import android.content.Context;

import org.json.JSONObject;

public class Critizr {

    public void getPlaceRating(String placeId, CritizrListener listener) {
        listener.onRatingError();
    }

    public void openFeedbackActivity(Context context, CritizrListener listener, String placeId, JSONObject params) {
        listener.onRatingError();
    }
}
