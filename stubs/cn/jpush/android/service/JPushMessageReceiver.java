package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

/**
 * Stand-in for cn.jpush.android.service.JPushMessageReceiver of the JPush SDK, which no registry
 * serves. The SDK calls onMessage and onRegister; with no push service here nothing sends it a
 * broadcast, so onReceive has nothing to hand on.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
