package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for com.baidu.location.LocationClient of the Baidu location SDK, which no registry
 * serves. Instead of Baidu's service it reads the device's own last known location (GPS first when
 * the option opens GPS, then the network provider) and, when the option asks for an address, the
 * platform Geocoder. Results go to the registered listeners on the main thread, once per start or
 * every scan span while started. Without any location the result has a failure type.
 */
public class LocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            BDLocation result = readLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(result);
            }
            if (started && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(locate);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    private BDLocation readLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        int type = BDLocation.TypeCriteriaException;
        try {
            if (manager != null && option.isOpenGps()) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                type = BDLocation.TypeGpsLocation;
            }
            if (manager != null && location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                type = BDLocation.TypeNetWorkLocation;
            }
        } catch (SecurityException e) {
            location = null;
        }
        if (location == null) {
            return new BDLocation(BDLocation.TypeCriteriaException, null, null);
        }
        return new BDLocation(type, location, option.isNeedAddress() ? findAddress(location) : null);
    }

    private Address findAddress(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
