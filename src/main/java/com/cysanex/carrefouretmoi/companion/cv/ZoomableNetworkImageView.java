/*
 * Shows one of several map images with location pins drawn on it and forwards touches to the
 * zoom/rotate helper of the map being shown. Maps are kept as MapPlan entries in a SparseArray
 * keyed by index and shared by every instance of the view. updatePlan creates or refreshes an
 * entry, addPin queues points, and switchPlan displays an entry and then draws its pins. Each
 * MapPlan owns an overlay bitmap: the map is copied into it, pins are painted on top, and the
 * overlay is what the view displays. The size recorded in onMeasure is used when centering on the
 * pins.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.cysanex.carrefouretmoi.indoorgeoloc.cv.ZoomRotateHelper;
import com.cysanex.carrefouretmoi.util.C4BitmapUtil;
import com.cysanex.fid.android.R;

import java.util.ArrayList;
import java.util.List;

public class ZoomableNetworkImageView extends AppCompatImageView implements View.OnTouchListener{

    /**
     * Static, so plans and their pins outlive any single view and are seen by all instances.
     */
    private static SparseArray<MapPlan> arrayPlan = new SparseArray<MapPlan>();
    private MapPlan currentPlan;
    /**
     * Pin image at half its resource size, drawn over the map once for each point.
     */
    private Bitmap pinBitmap;
    private int imageViewHeight;
    private int imageViewWidth;
    
    public ZoomableNetworkImageView(Context context) {
        this(context, null);
    }

    public ZoomableNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(
                R.drawable.pin_geoloc_small)).getBitmap();
        pinBitmap = C4BitmapUtil
                .resizeBitMapWithSize(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        super.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are consumed only when a plan is shown and has a helper; otherwise false is
        // returned so other handling can run.
        if (currentPlan != null && currentPlan.zoomRotateHelper != null){
            return currentPlan.zoomRotateHelper.onTouch(v, event);
        }
        return false;
    }

    /**
     * Only records the point; the plan for index must already exist through updatePlan, and
     * nothing is drawn until updatePingOnMap runs.
     */
    public ZoomableNetworkImageView addPin(int index, Point point) {
        MapPlan plan = arrayPlan.get(index);
        plan.addPin(point);
        return this;
    }

    /**
     * Empties the pin list of every stored plan and redraws each overlay with the bare map, which
     * erases painted pins.
     */
    public ZoomableNetworkImageView clearPin() {
        int nbPlans = arrayPlan.size();
        for (int i = 0; i < nbPlans; i++) {
            MapPlan plan = arrayPlan.get(arrayPlan.keyAt(i));
            plan.clearPin();
        }
        return this;
    }

    /**
     * Reuses the plan stored for index or creates it, then resets its bitmap, initial zoom and
     * centering flag.
     */
    public void updatePlan(Bitmap bitmap, int index, boolean initCenter, float initZoom) {
        MapPlan mapPlan = arrayPlan.get(index);
        if (mapPlan == null) {
            mapPlan = new MapPlan(this, bitmap, initCenter, initZoom);
            arrayPlan.put(index, mapPlan);
        }
        mapPlan.updatePlan(this, bitmap, initCenter, initZoom);
    }

    /**
     * An unknown index sets currentPlan to null, so later touches are ignored and nothing is
     * redrawn; otherwise the map is shown, the overlay is redrawn bare and the pins are painted
     * again.
     */
    public void switchPlan(int index) {
        currentPlan = arrayPlan.get(index);
        if (currentPlan != null && currentPlan.mapBitmap != null) {
            super.setImageBitmap(currentPlan.mapBitmap);
            currentPlan.reNewOverlay();
            updatePingOnMap();
        }
    }

    public void updatePingOnMap() {

        if (currentPlan != null) {
            currentPlan.updatePingOnMap(pinBitmap, imageViewWidth, imageViewHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes are stored from the measure specs before measuring; they serve as the viewport
        // size when centering on pins.
        imageViewHeight = MeasureSpec.getSize(heightMeasureSpec);
        imageViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    /**
     * Holds one map, an overlay bitmap of the same size with its canvas, the zoom/rotate helper,
     * and the pins to draw.
     */
    public static class MapPlan {

        private ImageView imageView;
        public Bitmap mapBitmap;
        public Bitmap bmOverlay;
        public Canvas canvas;
        public ZoomRotateHelper zoomRotateHelper;
        private boolean initCenter = true;
        private float initZoom = 1f;
        public List<Point> points = new ArrayList<Point>();

        public MapPlan(ImageView imageView, Bitmap mapBitmap, boolean initCenter, float initZoom) {
            updatePlan(imageView, mapBitmap, initCenter, initZoom);
        }

        public void updatePlan(ImageView imageView, Bitmap mapBitmap, boolean initCenter,
                               float initZoom) {
            this.mapBitmap = mapBitmap;
            this.imageView = imageView;
            this.initCenter = initCenter;
            this.initZoom = initZoom;

            newOverlay();
            System.gc();
        }

        private void newOverlay() {
            // The overlay and its canvas are created on the first call or when the map size
            // changes; otherwise later updates draw into the same bitmap.
            if (bmOverlay == null || bmOverlay.getWidth() != mapBitmap.getWidth()
                    || bmOverlay.getHeight() != mapBitmap.getHeight()) {
                newOverlay(mapBitmap);
                canvas = new Canvas(bmOverlay);
            }
            // A new helper, sized to the current map (which may have been shrunk during overlay
            // creation), is built on every update.
            zoomRotateHelper = new ZoomRotateHelper(imageView, mapBitmap.getWidth(),
                    mapBitmap.getHeight());
            reNewOverlay();
        }

        // On failure, shrinks the map to 2/3 and tries again
        private void newOverlay(Bitmap bitmap) {
            try {
                // Example of the retry: for a 1200x900 map whose overlay cannot be allocated, the
                // map is requested again at 800x600, then 533x400, until allocation succeeds; on
                // success the overlay takes the current mapBitmap size.
                bmOverlay = Bitmap.createBitmap(mapBitmap.getWidth(), mapBitmap.getHeight(),
                        mapBitmap.getConfig());
            } catch (Throwable e) {
                mapBitmap = C4BitmapUtil.resizeBitMapToAppropiateSize(bitmap,
                        mapBitmap.getWidth() * 2 / 3, mapBitmap.getHeight() * 2 / 3);
                newOverlay(mapBitmap);
            }
        }

        public void reNewOverlay() {
            // Clearing to transparent before copying the map removes pins drawn earlier; callers
            // repaint the pins afterwards with updatePingOnMap.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(mapBitmap, new Matrix(), null);
            zoomRotateHelper.updateMatrix();
        }

        public void clearPin() {
            points.clear();
            reNewOverlay();
        }

        /**
         * Not drawn here; the pin appears on the next updatePingOnMap.
         */
        public void addPin(Point point) {
            points.add(point);
        }

        public void updatePingOnMap(Bitmap pinBitmap, int imageViewWidth, int imageViewHeight) {

            // Nothing is drawn or centered until both the map and its overlay exist.
            if (mapBitmap == null || bmOverlay == null) {
                return;
            }

            float realWidth = mapBitmap.getWidth();
            float realHeight = mapBitmap.getHeight();
            float goToX=0;
            float goToY=0;
            // Draw pin on map; point coordinates are in thousandths of the map, y pointing up
            for (Point p : points) {
                float pointX=p.x;
                float pointY=p.y;

                // Example: a 2000x1000 map and point (250, 800) give x = 500 and y = 1000 - 800 =
                // 200; with a 40x60 pin the top-left corner lands at (480, 170), so the pin is
                // centered on the point.
                float x = pointX * realWidth / 1000f;
                float y = realHeight - pointY * realHeight / 1000f;

                x = x - pinBitmap.getWidth() / 2;
                y = y - pinBitmap.getHeight() / 2;

                // The sums use the shifted corners, so the average below is taken over pin corners
                // rather than the exact points.
                goToX+=x;
                goToY+=y;
                // Pins are painted over whatever the overlay already holds; calling this again
                // without reNewOverlay paints them again at the same places.
                canvas.drawBitmap(pinBitmap, x, y, null);
            }

            imageView.setImageBitmap(bmOverlay);

            // Center on the pins, or on the map the first time when there are none
            int nbPoints = points.size();
            if (nbPoints > 0) {
                 goToX/=nbPoints;
                 goToY/=nbPoints;
                // Zoom drops as pins are added: with initZoom 1, one pin gives 3 and three pins
                // give 1; with pins present, the view recenters on every call.
                zoomRotateHelper.centerInTo(imageViewWidth, imageViewHeight, goToX, goToY,
                        initZoom * 3 / nbPoints);
            } else if (initCenter) {
                goToX=realWidth / 2;
                goToY=realHeight / 2;
                zoomRotateHelper.centerInTo(imageViewWidth, imageViewHeight, goToX,
                        goToY, initZoom);
                // Centering on the bare map happens only once per updatePlan, since only
                // updatePlan sets the flag back.
                initCenter = false;
            }
        }
    }
}
