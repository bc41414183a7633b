/*
 * Every call queues a SimpleJsonRequest on one Volley queue and returns at once; answers come to
 * the listener or error listener given. Each URL is the base plus a path, and request bodies are
 * JSON built with Gson. The two authentication calls pass no header map, while the coupon calls
 * carry the access token in the Authorization header built by authorization(). Pictures go through
 * an ImageLoader backed by a small in-memory cache.
 */
package com.cysanex.c4ecoupon.dao.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.cysanex.c4ecoupon.model.ECAuthToken;
import com.cysanex.c4ecoupon.model.ECUpdate;
import com.cysanex.c4ecoupon.model.ws.ECSearchResp;
import com.cysanex.c4ecoupon.model.ws.ECUpdateResp;
import com.cysanex.mobile.android.framework.network.SimpleJsonRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The coupon service's calls, under the address it is given: a card's authentication (token),
 * the token's renewal, the card's coupons, the sending of the coupons' changed states, and the
 * coupons' pictures.
 */
public class ECNetworkManager {

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;
    /**
     * Joined to paths without a separator, so it must end in "/": a base ending ".../v1/" gives
     * ".../v1/auth".
     */
    private final String baseUrl;
    private final Gson gson = new Gson();

    public ECNetworkManager(Context context, String environment) {
        // The application context keeps the queue from holding on to an activity.
        this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        this.baseUrl = environment;
        this.imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // An LruCache without sizeOf counts entries, so it holds at most 20 bitmaps and drops
            // the least recently used first.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public void doFidAuthenticate(String cardNumber, String password, Response.Listener<ECAuthToken> listener,
                                  Response.ErrorListener errorListener) {
        // Body {"cardNumber": ..., "password": ...}; ECAuthToken.class is passed as the answer's
        // type.
        Map<String, String> body = new HashMap<>();
        body.put("cardNumber", cardNumber);
        body.put("password", password);
        requestQueue.add(new SimpleJsonRequest<>(Request.Method.POST, baseUrl + "auth", null, gson.toJson(body),
                listener, errorListener, ECAuthToken.class));
    }

    public void doRefreshAccessToken(ECAuthToken authToken, Response.Listener<ECAuthToken> listener,
                                     Response.ErrorListener errorListener) {
        Map<String, String> body = new HashMap<>();
        body.put("refresh_token", authToken.getRefreshToken());
        requestQueue.add(new SimpleJsonRequest<>(Request.Method.POST, baseUrl + "auth/refresh", null, gson.toJson(body),
                listener, errorListener, ECAuthToken.class));
    }

    public void getAllECoupons(String cardNumber, String accessToken, Response.Listener<ECSearchResp> listener,
                               Response.ErrorListener errorListener) {
        // The card number goes into the path as given, so reading (GET) and updating (PUT) a card
        // use the same URL.
        requestQueue.add(new SimpleJsonRequest<>(Request.Method.GET, baseUrl + "cards/" + cardNumber + "/coupons",
                authorization(accessToken), null, listener, errorListener, ECSearchResp.class));
    }

    public void updateECoupon(String cardNumber, List<ECUpdate> ecUpdates, String accessToken,
                              Response.Listener<ECUpdateResp> listener, Response.ErrorListener errorListener) {
        // The whole list goes in one request body as a JSON array.
        requestQueue.add(new SimpleJsonRequest<>(Request.Method.PUT, baseUrl + "cards/" + cardNumber + "/coupons",
                authorization(accessToken), gson.toJson(ecUpdates), listener, errorListener, ECUpdateResp.class));
    }

    public void downloadECouponImage(String url, ImageLoader.ImageListener listener) {
        // The loader checks the cache before the network; on a hit the listener is called at once.
        imageLoader.get(url, listener);
    }

    private static Map<String, String> authorization(String accessToken) {
        Map<String, String> headers = new HashMap<>();
        // For example, token "abc" gives the value "Bearer abc".
        headers.put("Authorization", "Bearer " + accessToken);
        return headers;
    }
}
