package www.pft.cc.smartterminal.activity.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.model.event.MessageEvent;

/**
 * Registered by the home screen for Wi-Fi and connectivity changes: tells it (MessageEvent
 * NET_WORK_CHANGE) to show or hide the network reminder.
 */
public class NetChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.NET_WORK_CHANGE));
    }
}
