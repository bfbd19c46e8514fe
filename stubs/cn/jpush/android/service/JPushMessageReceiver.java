package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

/**
 * Stand-in for cn.jpush.android.service.JPushMessageReceiver of the JPush SDK, which no registry
 * serves. It hands the SDK's broadcast (JPushInterface.ACTION_RECEIVE_MESSAGE) on to onRegister for
 * a registration id and to onMessage for a custom message.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String registrationId = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
        if (registrationId != null) {
            onRegister(context, registrationId);
        }
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        if (message != null) {
            CustomMessage customMessage = new CustomMessage();
            customMessage.message = message;
            onMessage(context, customMessage);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
