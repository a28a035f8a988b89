/*
 * The app's Application class. On startup it publishes itself as a static singleton for
 * getInstance. It then initializes the Google Mobile Ads and Audience Network SDKs, stores the
 * device's ANDROID_ID in androidId and creates the OpenAds helper. It also registers a
 * high-importance notification channel with the id "CHANNEL1".
 */
package com.rs.roblox.skins.utils;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.lib.master.ads.OpenAds;

import base.BaseApplication;

public final class MasterClass extends BaseApplication {
    // Static Members
    public static MasterClass instance;
    // Members
    public String androidId = "";


    public static final class Lock {
    }

    public static final Lock lock = new Lock();
    /**
     * Returns the object set in onCreate. It is null until onCreate has run.
     */
    public static final synchronized MasterClass getInstance() {
        synchronized (lock) {
            synchronized (MasterClass.class) {
                return instance;
            }
        }
    }
    @Override
    @SuppressLint("HardwareIds")
    public final void onCreate() {
        super.onCreate();
        // This is set before any other step, so the getInstance call below returns this object
        // rather than null.
        instance = this;
        MobileAds.initialize(this, initializationStatus -> {});
        AudienceNetworkAds.initialize(this);
        // ANDROID_ID is a 64-bit hex string. On Android 8 and later it differs per app signing key
        // and user.
        String androidId = Settings.Secure.getString(this.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        getInstance().androidId = androidId;
        BaseApplication.openAds = new OpenAds(this);
        MobileAds.initialize(this, initializationStatus -> {});

        // The id "CHANNEL1" differs from FirebaseService's channel id, so push notifications post
        // to that other channel, not this one.
        NotificationChannel channel = new NotificationChannel(
                "CHANNEL1",
                "Channel 1",
                NotificationManager.IMPORTANCE_HIGH
        );

        channel.setDescription("This is Channel 1");

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);

        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
    }
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
