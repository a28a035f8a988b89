package com.rs.roblox.skins.utils;

import a0.o_2;
import a0.p_2;
import a0.q_2;
import a0.r_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rs.roblox.skins.R;
import com.rs.roblox.skins.activity.SplashActivity;

import h9.y_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import p.g_2;

public class FirebaseService extends FirebaseMessagingService {

    public String channelId = "notification_channel_id";
    public String channelName = "notification_channel_name";
    public NotificationManager notificationManager;
    public String title = "", message = "", url = "", imageUrl = "";
    public boolean hasUrl, hasImage;
    public FirebaseService service;


    @Override
    public final void d(y_2 remoteMessage) {
        try {
            service = this;
            // A key missing from the data map yields null here.
            title = (String) ((g_2) remoteMessage.u()).getOrDefault("title", null);
            message = (String) ((g_2) remoteMessage.u()).getOrDefault("message", null);
            url = (String) ((g_2) remoteMessage.u()).getOrDefault("url", null);
            imageUrl = (String) ((g_2) remoteMessage.u()).getOrDefault("image", null);

            ((g_2) remoteMessage.u()).containsKey("title");
            ((g_2) remoteMessage.u()).containsKey("message");
            hasUrl = ((g_2) remoteMessage.u()).containsKey("url");
            hasImage = ((g_2) remoteMessage.u()).containsKey("image");

            // A missing title or message throws here and no notification is shown
            title.equalsIgnoreCase("");
            message.equalsIgnoreCase("");


            // A null url or imageUrl throws here too. The catch below then ends the call, and no
            // notification is shown.
            if (url.equalsIgnoreCase("") || url.isEmpty()){
                hasUrl = false;
            }else {
                hasUrl = true;
            }

            if (imageUrl.equalsIgnoreCase("") || imageUrl.isEmpty()){
                hasImage = false;
            }else {
                hasImage = true;
            }


            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from API 26. From then on the channel, not the builder, decides
            // sound and vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            Intent notificationIntent;
            // With no url, a tap opens the app's own SplashActivity.
            if (hasUrl){
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }else {
                notificationIntent = new Intent(this, SplashActivity.class);
            }
            // FLAG_IMMUTABLE is required when targeting API 31 or later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            q_2 notificationBuilder = new q_2(this, channelId);
            notificationBuilder.f(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher_round));
            notificationBuilder.h(defaultSoundUri);
            notificationBuilder.c(true);
            notificationBuilder.r = channelId;
            notificationBuilder.g(Color.RED, 3000, 3000);
            notificationBuilder.p = service.getResources().getColor(R.color.black);
            Notification notification = notificationBuilder.t;
            notification.icon = R.drawable.notification;
            // The five values alternate delay and vibration: wait 1 s, vibrate 1 s, pause 1 s,
            // vibrate 1 s, pause 1 s.
            notification.vibrate = new long[]{1000, 1000, 1000, 1000, 1000};


            notificationBuilder.e(title);
            notificationBuilder.j(message);

            r_2 style;
            if (hasImage) {
                o_2 bigPictureStyle = new o_2();
                style = bigPictureStyle;
                Bitmap bitmap = null;
                try {
                    // The download blocks this call until it finishes. Only http or https URLs
                    // pass the cast. Any other scheme throws outside the IOException catch, and
                    // nothing is shown.
                    URLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                } catch (IOException e) {
                    // The notification is shown without the picture
                }
                // This stays null when the download fails or decodeStream cannot decode the data.
                IconCompat picture = null;
                if (bitmap != null) {
                    // Bitmap-type icon
                    picture = new IconCompat(1);
                    picture.b = bitmap;
                }
                bigPictureStyle.d = picture;
                // The message is parsed as HTML, while the title is used as plain text.
                style.b = q_2.b(Html.fromHtml(message));
                style.c = true;
            }else {
                p_2 bigTextStyleBaseNativeContent = new p_2();
                style = bigTextStyleBaseNativeContent;
                bigTextStyleBaseNativeContent.d(Html.fromHtml(message));
            }
            notificationBuilder.i(style);

            notificationBuilder.d(Html.fromHtml(message));
            notificationBuilder.g = pendingIntent;

            // The id is always 1, so each new message replaces the one still showing.
            notificationManager.notify(1, notificationBuilder.a());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void e(String token) {
        // This depends on SplashActivity.prefManager being assigned, and apply() writes
        // asynchronously.
        SharedPreferences.Editor editor = SplashActivity.prefManager.sharedPreferences.edit();
        editor.putString("UserTokenID", token);
        editor.apply();
        // This throws if MasterClass.onCreate has not yet assigned instance.
        Objects.requireNonNull(MasterClass.getInstance());
        Log.e("TAG", "onNewToken: ==============");
    }

}
