/*
 * Turns incoming Firebase Cloud Messaging data messages into a system notification.
 * onMessageReceived reads title, message, url and image from the data map into fields that each
 * message overwrites. It then builds a high-importance notification whose tap opens the url, or
 * the splash screen when there is none. With an image it downloads the picture and uses a
 * big-picture style; without one it uses a big-text style. onNewToken stores each new push token
 * in the privacy screen's shared preferences under "UserTokenID".
 */
package com.rs.roblox.skins.utils;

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

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rs.roblox.skins.R;
import com.rs.roblox.skins.activity.RSSK_PrivacyActivity;
import com.rs.roblox.skins.activity.RSSK_SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

public class FirebaseService extends FirebaseMessagingService {

    /**
     * The same id names the channel created on API 26+ and the builder's channel, so the two must
     * stay equal for the notification to post there.
     */
    public String channelId = "notification_channel_id";
    public String channelName = "notification_channel_name";
    public NotificationManager notificationManager;
    public String title = "", message = "", url = "", imageUrl = "";
    public boolean hasUrl, hasImage;
    public FirebaseService service;


    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            service = this;
            // A missing title or message yields null here; a missing url or image yields "".
            title = remoteMessage.getData().getOrDefault("title", null);
            message = remoteMessage.getData().getOrDefault("message", null);
            url = remoteMessage.getData().getOrDefault("url", "");
            imageUrl = remoteMessage.getData().getOrDefault("image", "");

            remoteMessage.getData().containsKey("title");
            remoteMessage.getData().containsKey("message");
            hasUrl = remoteMessage.getData().containsKey("url");
            hasImage = remoteMessage.getData().containsKey("image");

            // A missing title or message throws here and no notification is shown
            title.equalsIgnoreCase("");
            message.equalsIgnoreCase("");


            // The flag comes from the value, not from the key, so a "url" key with an empty value
            // counts as no url.
            if (url.equalsIgnoreCase("") || url.isEmpty()){
                hasUrl = false;
            }else {
                hasUrl = true;
            }

            // As with the url, an "image" key with an empty value gives the big-text style.
            if (imageUrl.equalsIgnoreCase("") || imageUrl.isEmpty()){
                hasImage = false;
            }else {
                hasImage = true;
            }


            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This runs on every message; creating a channel whose id already exists doesn't
                // change its importance once the channel is created.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            Intent notificationIntent;
            // With no url, a tap opens the app's own RSSK_SplashActivity.
            if (hasUrl){
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }else {
                notificationIntent = new Intent(this, RSSK_SplashActivity.class);
            }
            // Request code 0 is shared by every message. FLAG_IMMUTABLE is needed once the app
            // targets API 31 or higher.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher_round));
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setChannelId(channelId);
            // Lights stay on 3000 ms and off 3000 ms. On API 26+ the channel, not these builder
            // calls, decides lights, sound and vibration.
            notificationBuilder.setLights(Color.RED, 3000, 3000);
            notificationBuilder.setColor(service.getResources().getColor(R.color.black));
            notificationBuilder.setSmallIcon(R.drawable.notification);
            // The pattern starts with a 1000 ms wait, then vibrates 1000 ms, pauses 1000 ms, and
            // so on.
            notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});


            notificationBuilder.setContentTitle(title);
            notificationBuilder.setTicker(message);

            NotificationCompat.Style style;
            if (hasImage) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                style = bigPictureStyle;
                Bitmap bitmap = null;
                try {
                    // The download blocks the calling thread, which for FCM is a background
                    // worker. Only IOException (including a malformed URL) is caught here; any
                    // other exception goes to the outer catch and drops the whole notification.
                    HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(input);
                    input.close();
                    connection.disconnect();
                } catch (IOException e) {
                    // The notification is shown without the picture
                }
                IconCompat picture = null;
                if (bitmap != null) {
                    // Bitmap-type icon
                    picture = IconCompat.createWithBitmap(bitmap);
                }
                // If the download failed, bitmap stays null, so the expanded view has no picture
                // but still shows the summary text.
                bigPictureStyle.bigPicture(picture == null ? null : picture.getBitmap());
                // The message is parsed as HTML, so markup such as <b> shows as styled text in the
                // summary, the big text and the collapsed text alike.
                bigPictureStyle.setSummaryText(Html.fromHtml(message));
            }else {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                style = bigTextStyle;
                bigTextStyle.bigText(Html.fromHtml(message));
            }
            notificationBuilder.setStyle(style);

            notificationBuilder.setContentText(Html.fromHtml(message));
            notificationBuilder.setContentIntent(pendingIntent);

            // Every message uses id 1, so a new notification replaces the previous one instead of
            // stacking with it.
            notificationManager.notify(1, notificationBuilder.build());
        } catch (Exception e) {
            // Failures, including the missing-title or missing-message case, only print a stack
            // trace and no notification is shown.
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewToken(String token) {
        // This depends on RSSK_PrivacyActivity.privacyPrefs being assigned, and apply() writes
        // asynchronously.
        SharedPreferences.Editor editor = RSSK_PrivacyActivity.privacyPrefs.sharedPreferences.edit();
        editor.putString("UserTokenID", token);
        editor.apply();
        // Throws NullPointerException if the application object hasn't set its static instance
        // yet.
        Objects.requireNonNull(MasterClass.getInstance());
        Log.e("TAG", "onNewToken: ==============");
    }

}
