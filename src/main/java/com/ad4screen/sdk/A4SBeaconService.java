/*
 * Android service that scans for Bluetooth LE beacons on behalf of other apps and broadcasts enter
 * and exit transitions to them. On create, if the device supports BLE, init restores previously
 * seen beacons from preferences, and getBeacons asks the apps through an ordered broadcast which
 * beacons they want. The answers fill mBeaconsHashMap, and startListening then starts a cycle:
 * scan for SCAN_PERIOD, stop, wait mTimeBetweenScan, and scan again. The detector hands its
 * results to BeaconsReceivedCallback, which ages stored beacons and sends each package its
 * transitions. Bound clients change registrations through the BeaconService binder. The static
 * sIsStopped flag gates scanning and binder commands once stop() has run.
 */
package com.ad4screen.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import com.ad4screen.sdk.plugins.beacons.IBeaconService;
import com.ad4screen.sdk.plugins.beacons.common.Utils;
import com.ad4screen.sdk.plugins.beacons.compatibility.API18;
import com.ad4screen.sdk.plugins.beacons.compatibility.API19;
import com.ad4screen.sdk.plugins.beacons.compatibility.BeaconDetector;
import com.ad4screen.sdk.plugins.beacons.model.SimpleBeacon;
import com.ad4screen.sdk.plugins.model.Beacon;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

/**
 * Service handling beacon detection.
 *
 */
@TargetApi(18)
public class A4SBeaconService extends Service {
    /**
     * Retry delay when Bluetooth is off, and the base scan pause, in milliseconds.
     */
    private static final int INITIAL_TIME_BETWEEN_SCAN = 5000;
    /**
     * 5000 * 64 = 320000 ms; once a doubled delay exceeds this, it falls back to 5000.
     */
    private static final int MAX_TIME_BETWEEN_SCAN = INITIAL_TIME_BETWEEN_SCAN * 64;
    /**
     * Number of reports a stored beacon may be missing from before an exit transition is sent and
     * it is forgotten.
     */
    private static final int MAX_NO_DETECT_FOR_EXIT = 5;
    private static final int SCAN_PERIOD = 10000; //10s
    private static final int SERVICE_AUTO_RESTART_TIME = 30000; // 30s
    SharedPreferences mPreferences;
    private BluetoothManager mBluetoothManager;
    private Handler mHandler;
    /**
     * Pause between the end of one scan and the start of the next; it grows only while Bluetooth
     * is unavailable and no beacons are stored.
     */
    private int mTimeBetweenScan = INITIAL_TIME_BETWEEN_SCAN; // Millis
    /**
     * Set while a scan runs, so that startListening never starts a second scan and stopListening
     * only stops a running one.
     */
    private boolean mIsScanning = false;
    /**
     * Package name to the beacons that package registered. Binder calls change it on binder
     * threads while the receiver and handler read it on the main thread, hence the concurrent
     * types.
     */
    private ConcurrentHashMap<String, CopyOnWriteArrayList<Beacon>> mBeaconsHashMap;
    /**
     * Beacons seen before, with their no-detect counts, persisted under "uuid-major-minor" keys.
     * Copy-on-write lists let the loops below remove and re-add entries while iterating.
     */
    private CopyOnWriteArrayList<SimpleBeacon> mPreviousBeacons;
    private BeaconDetector mBeaconDetector;
    /**
     * Created with the field so it already exists when init passes it to Utils.getBeaconDetector.
     */
    private A4S.Callback<List<SimpleBeacon>> mCallback = new BeaconsReceivedCallback();
    private final Runnable mStopScanRunnable = new StopScanRunnable();
    private final Runnable mStartScanRunnable = new StartScanRunnable();
    /**
     * Static, so it is shared by every instance; false from init until stop().
     */
    private static boolean sIsStopped = true;

    @Override
    public void onCreate() {
        super.onCreate();

        // Without BLE the service stops at once, and init and getBeacons never run.
        if (!this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Log.debug("A4SBeaconService|Bluetooth low energy not supported by this device");
            stopSelf();
        } else {
            init();
            getBeacons();
        }


    }


    /**
     * Must run before getBeacons, since the receiver and startListening use the handler, map and
     * manager created here.
     */
    public void init() {
        mBeaconDetector = Utils.getBeaconDetector(mCallback);
        mHandler = new Handler(getMainLooper());
        mBeaconsHashMap = new ConcurrentHashMap<String, CopyOnWriteArrayList<Beacon>>();
        mPreviousBeacons = new CopyOnWriteArrayList<SimpleBeacon>();
        mPreferences = getSharedPreferences("com.a4s.sdk.beacons", MODE_PRIVATE);

        // Each preference key is a beacon id and each value is the beacon's JSON, as written by
        // saveDetectedBeacons.
        Set<String> beacons = mPreferences.getAll().keySet();
        for (String beacon : beacons) {

            try {
                // An entry that fails to parse is logged and skipped, and the others are still
                // restored.
                SimpleBeacon sBeacon = SimpleBeacon.fromJSON(mPreferences.getString(beacon, ""));
                mPreviousBeacons.add(sBeacon);
            } catch (JSONException e) {
                Log.error("Cannot restore the previously detected beacon " + beacon, e);
            }
        }
        mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        sIsStopped = false;
    }

    /**
     * Entry point of each scan cycle, called after the query broadcast and by mStartScanRunnable.
     */
    private void startListening() {
        if (!mBeaconsHashMap.isEmpty()) {
            int beaconCount = 0;
            for (CopyOnWriteArrayList<Beacon> beacons : mBeaconsHashMap.values()) {
                beaconCount += beacons.size();
            }
            Log.info("A4SBeaconService|Now listening for " + beaconCount + " beacons");
            BluetoothAdapter adapter = mBluetoothManager.getAdapter();
            if (!Utils.isBluetoothAvailable(adapter)) {
                Log.info("A4SBeaconService|Bluetooth is not available... aborting scan.");
                Log.debug("A4SBeaconService|Next scan attempt in " + mTimeBetweenScan + " ms");
                // The retry uses the delay from before doubling: 5000, then 10000, and so on up to
                // 320000, after which 640000 resets it to 5000.
                mHandler.postDelayed(mStartScanRunnable, mTimeBetweenScan);

                // With stored beacons the delay stays fixed, so their aging through the empty
                // reports below keeps a steady pace.
                if (mPreviousBeacons.isEmpty()) {
                    mTimeBetweenScan *= 2;
                }
                if (mTimeBetweenScan > MAX_TIME_BETWEEN_SCAN) {
                    mTimeBetweenScan = INITIAL_TIME_BETWEEN_SCAN;
                }
                // An empty report ages every stored beacon by one, so beacons still count toward
                // their exit while Bluetooth is off.
                if (mCallback != null && !mPreviousBeacons.isEmpty()) {
                    mCallback.onResult(new ArrayList<SimpleBeacon>());
                }
            } else {
                // A working adapter resets the backoff.
                mTimeBetweenScan = INITIAL_TIME_BETWEEN_SCAN;
                if (!mIsScanning && !sIsStopped) {
                    Log.info("A4SBeaconService|Start scanning for beacons...");
                    mIsScanning = true;
                    mBeaconDetector.startLeScan(adapter, getUuids());
                    // The scan ends after 10 s in mStopScanRunnable, which schedules the next
                    // start.
                    mHandler.postDelayed(mStopScanRunnable, SCAN_PERIOD);
                } else {
                    Log.debug("A4SBeaconService|Already scanning or service is stopped.");
                }
            }
        } else {
            // Reached when no package registered beacons, for example after remove() emptied the
            // map.
            Log.debug("A4SBeaconService|No beacons to listen for. Stopping service now...");
            stop();
        }
    }

    /**
     * Collects the UUIDs from every package to filter the scan. A UUID registered by two packages
     * appears twice.
     */
    private ArrayList<String> getUuids() {
        ArrayList<String> ids = new ArrayList<String>();
        Set<String> packageNames = mBeaconsHashMap.keySet();

        for (String packageName : packageNames) {
            CopyOnWriteArrayList<Beacon> beaconsForPackageName = mBeaconsHashMap.get(packageName);
            if (beaconsForPackageName == null) {
                continue;
            }
            for (Beacon beacon : beaconsForPackageName) {
                if (beacon != null && beacon.uuid != null) {
                    // Lowercased with Locale.US so that locale-specific case rules cannot change
                    // the letters.
                    ids.add(beacon.uuid.toLowerCase(Locale.US));
                }
            }
        }
        return ids;
    }

    /**
     * Returns an empty list for an unknown package. onResult compares detected UUIDs exactly
     * against this lowercased list.
     */
    private ArrayList<String> getUuidsForPackage(String packageName) {
        ArrayList<String> ids = new ArrayList<String>();
        CopyOnWriteArrayList<Beacon> beaconForKey = mBeaconsHashMap.get(packageName);
        if (beaconForKey == null) {
            return ids;
        }
        for (Beacon beacon : beaconForKey) {
            if (beacon != null && beacon.uuid != null) {
                ids.add(beacon.uuid.toLowerCase(Locale.US));
            }
        }
        return ids;
    }

    private void stopListening() {
        BluetoothAdapter adapter = mBluetoothManager.getAdapter();
        if (!mIsScanning) {
            Log.debug("A4SBeaconService|No scan in progress...");
        } else {
            Log.info("A4SBeaconService|Stop scanning for beacons...");
            mBeaconDetector.stopLeScan(adapter);
            mIsScanning = false;
        }
    }

    /**
     * Each receiver of the ordered broadcast may add its package name mapped to a beacon list to
     * the result extras. The final receiver here reads them after all others have run.
     */
    private void getBeacons() {

        Log.debug("A4SBeaconService|Retrieving beacons for all apps...");
        Intent intent = new Intent("com.ad4screen.sdk.intent.action.QUERY");
        intent.addCategory("com.ad4screen.sdk.intent.category.BEACON_NOTIFICATIONS");
        // Version 2 matches the value returned by BeaconService.getVersion.
        intent.putExtra("version", 2);
        sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @SuppressWarnings("unchecked")
            @Override
            public void onReceive(Context context, Intent intent) {
                // The query answer replaces any earlier registrations.
                mBeaconsHashMap.clear();
                // Passing true makes an empty Bundle if no receiver set extras, so the loop below
                // simply runs zero times.
                Bundle results = getResultExtras(true);
                Set<String> packageNames = results.keySet();
                for (String packageName : packageNames) {
                    ArrayList<Beacon> beacons = results.getParcelableArrayList(packageName);
                    if (beacons != null && !beacons.isEmpty()) {
                        Log.debug("A4SBeaconService|Received " + beacons.size() + " beacon(s) to listen for application : " + packageName);
                        mBeaconsHashMap.put(packageName, new CopyOnWriteArrayList<Beacon>(beacons));
                    } else {
                        Log.debug("A4SBeaconService|No beacons received for application : " + packageName);
                    }
                }
                // Scanning starts only once the query is answered. An empty answer leads straight
                // to stop().
                startListening();
            }
        }, new Handler(), Activity.RESULT_OK, null, null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Starting the service as well as binding keeps it running after clients unbind.
        // onStartCommand then returns START_STICKY.
        startService(new Intent(this, A4SBeaconService.class));
        return new BeaconService();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // The intent is ignored. START_STICKY asks the system to recreate the service if it is
        // killed.
        return START_STICKY;
    }

    /**
     * The order matters: pending runnables are removed before the handler is nulled, so neither
     * scan runnable can run afterwards.
     */
    private void stop() {
        mHandler.removeCallbacks(mStopScanRunnable);
        mHandler.removeCallbacks(mStartScanRunnable);
        stopListening();
        // From here on the binder's add and remove do nothing.
        sIsStopped = true;
        mHandler = null;
        saveDetectedBeacons();
        Log.debug("A4SBeaconService|Service is now stopped");
        stopSelf();
    }


    /**
     * Ages every stored beacon by one and writes it under "uuid-major-minor", for example uuid
     * "abc", major 1, minor 2 gives "abc-1-2". Keys of beacons already gone are not removed here.
     */
    private void saveDetectedBeacons() {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            // The iterator walks a snapshot, so removing and re-adding the current entry is
            // allowed. The re-add moves it to the end of the list.
            for (SimpleBeacon mPreviousBeacon : mPreviousBeacons) {
                mPreviousBeacons.remove(mPreviousBeacon);
                mPreviousBeacon.setNoDetectCount(mPreviousBeacon.getNoDetectCount() + 1);
                mPreviousBeacons.add(mPreviousBeacon);

                String beaconId = mPreviousBeacon.getUuid() + "-" + mPreviousBeacon.getMajor() + "-" + mPreviousBeacon.getMinor();
                editor.putString(beaconId, mPreviousBeacon.toJSON().toString());
            }
            // A JSONException on any beacon skips this commit, so none of the changes are written.
            editor.commit();
        } catch (JSONException e) {
            Log.error("A4SBeaconService|Failed to save last detected Beacons", e);
        }

    }

    @Override
    public void onDestroy() {
        // stop() nulls mHandler, so a second call would fail at removeCallbacks; the flag allows
        // only one call.
        if (!sIsStopped) {
            stop();
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("NewApi")
    public void onTaskRemoved(Intent rootIntent) {
        // A service that was already stopped is not rescheduled.
        if (sIsStopped) {
            //all good
            super.onTaskRemoved(rootIntent);
        } else {
            saveDetectedBeacons();
            Intent restartServiceIntent = new Intent(getApplicationContext(),
                    this.getClass());
            restartServiceIntent.setPackage(getPackageName());

            // One-shot restart intent, fired by the alarm below.
            PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
            // reschedule
            if (Build.VERSION.SDK_INT >= 19) {
                // ELAPSED_REALTIME counts from boot and does not wake the device, so the restart
                // may wait until the device is awake. The API19 and API18 helpers are chosen by
                // SDK level.
                API19.setAlarm(getApplicationContext(), AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + SERVICE_AUTO_RESTART_TIME, restartServicePendingIntent);
            } else {
                API18.setAlarm(getApplicationContext(), AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + SERVICE_AUTO_RESTART_TIME, restartServicePendingIntent);
            }
            Log.debug("A4SBeaconService|Task removed, service will restart automatically in 30 secs");
            super.onTaskRemoved(rootIntent);
        }
    }

    /**
     * Binder given to bound clients. Its methods run on binder threads, concurrently with the scan
     * cycle on the main thread.
     */
    private final class BeaconService extends IBeaconService.Stub {

        @Override
        public long getVersion() throws RemoteException {
            return 2L;
        }

        @Override
        public void add(String packageName, Beacon[] beacons) throws RemoteException {
            // After stop() every registration change is dropped and no scan restarts.
            if (sIsStopped) {
                Log.internal("A4SBeaconService|Service stopped, ignoring add command");
                return;
            }
            // The array is checked before packageName, so an empty array with a null package logs
            // the first message.
            if (beacons == null || beacons.length == 0) {
                Log.internal("A4SBeaconService|No beacons to register for " + packageName);
                return;
            }
            if (packageName == null) {
                Log.internal("A4SBeaconService|Invalid packageName");
                return;
            }
            CopyOnWriteArrayList<Beacon> beaconList;
            // New beacons are only scanned from the next startListening, since getUuids is read
            // when a scan starts.
            if (mBeaconsHashMap.containsKey(packageName)) {
                beaconList = mBeaconsHashMap.get(packageName);
            } else {
                beaconList = new CopyOnWriteArrayList<>();
                mBeaconsHashMap.put(packageName, beaconList);
            }
            for (int i = 0; i < beacons.length; i++) {
                Beacon beacon = beacons[i];
                // Duplicates are found with Beacon.equals, so adding the same beacon twice keeps
                // one entry.
                if (!beaconList.contains(beacon)) {
                    beaconList.add(beacon);
                    Log.internal("A4SBeaconService|Registered to beacon : " + beacon.uuid);
                } else {
                    Log.internal("A4SBeaconService|Already registered to beacon : " + beacon.uuid);
                }
            }
        }

        @Override
        public void remove(String packageName, String[] uuids) throws RemoteException {
            if (sIsStopped) {
                Log.internal("A4SBeaconService|Service stopped, ignoring remove command");
                return;
            }
            if (mBeaconsHashMap.containsKey(packageName)) {
                CopyOnWriteArrayList<Beacon> beaconList = mBeaconsHashMap.get(packageName);
                // Iteration runs on a snapshot, so removal inside the loop is allowed. Every
                // beacon whose UUID equals one of the uuids is removed, whatever its major and
                // minor, and the comparison is case-sensitive.
                for (Beacon beacon : beaconList) {
                    for (int i = 0; i < uuids.length; i++) {
                        if (beacon != null && beacon.uuid != null && beacon.uuid.equals(uuids[i])) {
                            Log.internal("A4SBeaconService|Unregistered to beacon : " + beacon.uuid);
                            beaconList.remove(beacon);
                            break;
                        }
                    }
                }
                // Removing an empty package lets the next startListening see an empty map and stop
                // the service.
                if (beaconList.isEmpty()) {
                    Log.internal("A4SBeaconService|No more beacon to listen for application : " + packageName);
                    mBeaconsHashMap.remove(packageName);
                }
            }
        }
    }

    private final class StopScanRunnable implements Runnable {
        @Override
        public void run() {
            stopListening();
            // Reads mTimeBetweenScan when the scan ends, so a delay reset during the scan takes
            // effect.
            mHandler.postDelayed(mStartScanRunnable, mTimeBetweenScan);
        }
    }

    private final class StartScanRunnable implements Runnable {
        @Override
        public void run() {
            startListening();
        }
    }

    /**
     * Turns each detector report into per-package broadcasts. Bundle entries carry "transition" 1
     * for enter and 0 for exit.
     */
    private final class BeaconsReceivedCallback implements A4S.Callback<List<SimpleBeacon>> {

        @Override
        public void onResult(List<SimpleBeacon> beaconsDetected) {
            SharedPreferences.Editor editor = mPreferences.edit();
            Log.info("A4SBeaconService|Found " + beaconsDetected.size() + " beacons");
            // Aging comes first so that, in the next step, the beacons just reported replace their
            // aged entries. Only the missing ones keep the increment.
            incrementPreviousDetectedBeacons();
            // After this, each reported beacon is in mPreviousBeacons with the count its report
            // carries.
            addNewDetectedBeacons(beaconsDetected);
            Set<String> packageNames = mBeaconsHashMap.keySet();
            Log.info("A4SBeaconService|Currently registered applications to beacon detection : " + mBeaconsHashMap.size());
            for (String packageName : packageNames) {
                int totalBeaconsToSend = 0;
                Log.internal("Searching matching beacons for application : " + packageName);
                ArrayList<String> uuids = getUuidsForPackage(packageName);
                Intent intent = new Intent("com.ad4screen.sdk.intent.action.TRIGGER");
                intent.addCategory("com.ad4screen.sdk.intent.category.BEACON_NOTIFICATIONS");
                intent.setPackage(packageName);
                Bundle bundle = new Bundle();

                // An enter is sent for every matching beacon in each report, not only the first
                // time it is seen.
                for (SimpleBeacon mPreviousBeacon : beaconsDetected) {
                    if (uuids.contains(mPreviousBeacon.getUuid())) {
                        Log.internal("Beacon " + mPreviousBeacon.getUuid() + " has been detected, enter transition will be transferred to " + packageName);
                        Bundle beacon = createBeaconBundle(packageName, mPreviousBeacon);
                        // 1 = enter transition
                        beacon.putInt("transition", 1);
                        // Entries are keyed "0", "1", … with one counter shared by enter and exit.
                        // For example, two enters and one exit give keys "0", "1" and "2" and a
                        // count of 3.
                        bundle.putBundle(String.valueOf(totalBeaconsToSend), beacon);
                        totalBeaconsToSend++;
                    }
                }
                for (SimpleBeacon mPreviousBeacon : mPreviousBeacons) {
                    // At the limit, every package registering the UUID gets the exit; the entry is
                    // removed once all packages have been processed.
                    if (mPreviousBeacon.getNoDetectCount() >= MAX_NO_DETECT_FOR_EXIT) {
                        if (uuids.contains(mPreviousBeacon.getUuid())) {
                            Log.internal("Beacon " + mPreviousBeacon.getUuid() + " is now not in range, exit transition will be transferred to " + packageName);
                            Bundle beacon = createBeaconBundle(packageName, mPreviousBeacon);
                            // 0 = exit transition
                            beacon.putInt("transition", 0);
                            bundle.putBundle(String.valueOf(totalBeaconsToSend), beacon);
                            totalBeaconsToSend++;
                        }
                    }
                }
                editor.commit();

                // Packages with no matching beacon get no broadcast.
                if (!bundle.isEmpty()) {
                    intent.setPackage(packageName);
                    intent.putExtra("version", 2);
                    intent.putExtra("com.ad4screen.sdk.extra.BEACON_PAYLOAD", bundle);
                    Log.info("Sending broadcast to " + packageName + " containing " + totalBeaconsToSend + " beacon(s)");
                    // Only receivers holding "<package>.permission.A4S_SEND" get it, and
                    // setPackage limits it to that package.
                    sendBroadcast(intent, packageName + ".permission.A4S_SEND");
                }

            }
            // Runs after every package has been handled, so each one got the exit before the entry
            // and its stored preference are dropped.
            for (SimpleBeacon mPreviousBeacon : mPreviousBeacons) {
                if (mPreviousBeacon.getNoDetectCount() >= MAX_NO_DETECT_FOR_EXIT) {
                    String beaconId = mPreviousBeacon.getUuid() + "-" + mPreviousBeacon.getMajor() + "-" + mPreviousBeacon.getMinor();
                    // Clean
                    mPreviousBeacons.remove(mPreviousBeacon);
                    editor.remove(beaconId);
                }
            }
            editor.commit();
        }

        /**
         * remove() drops the stored entry equal to the reported beacon by SimpleBeacon.equals, and
         * add() appends the new reading.
         */
        private void addNewDetectedBeacons(List<SimpleBeacon> mBeaconsDetected) {
            for (SimpleBeacon mPreviousBeacon : mBeaconsDetected) {
                // Ensure that previous is refreshed
                mPreviousBeacons.remove(mPreviousBeacon);
                mPreviousBeacons.add(mPreviousBeacon);
            }
        }

        /**
         * Each report a stored beacon is missing from brings it one step closer to
         * MAX_NO_DETECT_FOR_EXIT.
         */
        private void incrementPreviousDetectedBeacons() {
            for (SimpleBeacon mPreviousBeacon : mPreviousBeacons) {
                mPreviousBeacon.setNoDetectCount(mPreviousBeacon.getNoDetectCount() + 1);
            }

        }

        /**
         * "date" is the send time, not the detection time. "id" is null when no registration of
         * this package matches.
         */
        private Bundle createBeaconBundle(String packageName, SimpleBeacon mPreviousBeacon) {
            Bundle beacon = new Bundle();
            beacon.putString("id", getBeaconId(mPreviousBeacon, packageName));
            beacon.putString("uuid", mPreviousBeacon.getUuid());
            beacon.putInt("maj", mPreviousBeacon.getMajor());
            beacon.putInt("min", mPreviousBeacon.getMinor());
            beacon.putInt("power", mPreviousBeacon.getMeasuredPower());
            beacon.putDouble("dist", mPreviousBeacon.getDistance());
            beacon.putString("acc", mPreviousBeacon.getProximity().toString());
            beacon.putInt("rssi", mPreviousBeacon.getRssi());
            beacon.putLong("date", System.currentTimeMillis());
            return beacon;
        }

        /**
         * A registration matches when its UUID equals the beacon's UUID ignoring case and its
         * major and minor are the same. The first match wins.
         */
        private String getBeaconId(SimpleBeacon mPreviousBeacon, String packageName) {
            String id = null;
            for (Beacon beacon : mBeaconsHashMap.get(packageName)) {
                if (beacon != null && beacon.uuid != null && beacon.uuid.equalsIgnoreCase(mPreviousBeacon.getUuid())) {
                    if (beacon.major == mPreviousBeacon.getMajor() && beacon.minor == mPreviousBeacon.getMinor()) {
                        id = beacon.id;
                        break;
                    }
                }
            }
            return id;
        }

        /**
         * Detector errors are ignored, and the scan cycle keeps running through the handler
         * runnables.
         */
        @Override
        public void onError(int error, String errorMessage) {

        }
    }
}
