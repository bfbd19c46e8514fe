/*
 * Wraps a Baidu LocationClient that, once started, requests a fix every 2 seconds, with a
 * reverse-geocoded address only when the constructor flag asks for one. The client hands each
 * result to the listener. The listener turns GPS, network, cache and offline types into a filled
 * LocationInfo with a locationMode of 1, 5 or 8. Any other type yields an empty LocationInfo and
 * success false. The result goes to the callback from setCallback, if one is set. Callers set the
 * callback and call startLocating, then later call stopLocating or destroy; destroy also
 * unregisters the listener and drops the callback.
 */
package app.location;

import app.frame.AppManager;
import app.common.LogUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位工具类，可设置是否获取详细地址，一般只获取经纬度时不需要详细地址
 */
public class LocationHelper {
    private LocationClient locationClient;
    private LocationCallback callback;

    /**
     * The field initializer runs before the constructor body, so the listener already exists when
     * configureClient registers it.
     */
    private BDAbstractLocationListener baiduListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            int locType = bdLocation.getLocType();

            //定位返回信息
            LogUtils.error("定位结果：" + locType);

            boolean isSuccess = true;
            LocationInfo location;
            // Cache and offline results both get mode 8, so a caller cannot tell them apart by
            // locationMode alone.
            if (locType == BDLocation.TypeGpsLocation) {// GPS定位
                location = toLocationInfo(bdLocation);
                location.locationMode = 1;
            } else if (locType == BDLocation.TypeNetWorkLocation) {// 网络定位
                location = toLocationInfo(bdLocation);
                location.locationMode = 5;
            } else if (locType == BDLocation.TypeCacheLocation) {// 上一次缓存
                location = toLocationInfo(bdLocation);
                location.locationMode = 8;
            } else if (locType == BDLocation.TypeOffLineLocation) // 脱机
            {
                location = toLocationInfo(bdLocation);
                location.locationMode = 8;
            } else {
                //定位失败
                location = new LocationInfo();
                // On failure locationMode holds the raw location type instead of 1, 5 or 8, and
                // latitude and longitude stay 0.0.
                location.locationMode = bdLocation.getLocType();
                isSuccess = false;
            }

            // Before setCallback or after destroy the callback is null, and the result is silently
            // dropped.
            if (callback != null) {
                callback.onLocationResult(isSuccess, location);
            }
        }
    };

    /**
     * Copies coordinates, radius as accuracy, time and address parts; locationMode is left at 0
     * for the listener to set.
     */
    private LocationInfo toLocationInfo(BDLocation location) {
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.latitude = location.getLatitude();
        locationInfo.longitude = location.getLongitude();
        locationInfo.accuracy = location.getRadius();
        locationInfo.locationTime = location.getTime();
        locationInfo.address = location.getAddrStr();
        locationInfo.province = location.getProvince();
        locationInfo.city = location.getCity();
        locationInfo.street = location.getStreet();
        locationInfo.district = location.getDistrict();
        return locationInfo;
    }

    public LocationHelper(boolean isGetAddress) {
        configureClient(isGetAddress);
    }

    /**
     * Uses the context held by AppManager.getInstance() to create the client, then registers the
     * listener before applying options.
     */
    private void configureClient(boolean isGetAddress) {
        //声明LocationClient类
        locationClient = new LocationClient(AppManager.getInstance().getContext());

        locationClient.registerLocationListener(baiduListener);
        LocationClientOption option = new LocationClientOption();

        // With a 2000 ms span the listener, and so the callback, fires repeatedly until
        // stopLocating is called.
        option.setScanSpan(2 * 1000); //设置发起定位请求的间隔时间为2000ms
        option.setOpenGps(true); // 打开gps
        option.setLocationNotify(true);//GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(true);//stop时不杀死定位进程
        option.SetIgnoreCacheException(false);//收集CRASH信息
        option.setWifiCacheTimeOut(5 * 60 * 1000);//WiFi缓存有效期5分钟
        // Both the address request and the newer reverse-geocoding option follow the same flag.
        option.setIsNeedAddress(isGetAddress);
        option.setNeedNewVersionRgc(isGetAddress);
        //一般开启定位只获取经纬度时不需要获取详细地址
        locationClient.setLocOption(option);
    }

    /**
     * Stops the client first, then unregisters the listener, so no further results reach the
     * cleared callback.
     */
    public void destroy() {
        stopLocating();

        if (locationClient != null) {
            locationClient.unRegisterLocationListener(baiduListener);
        }

        callback = null;
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void startLocating() {
        // The isStarted guard makes repeated startLocating calls no-ops; stopLocating mirrors it.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    public void stopLocating() {
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
    }
}
