package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for cn.jpush.android.service.JCommonService of the JPush SDK, which no registry serves.
 * The SDK runs its connection in this service; with no push service here it offers no binding.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
