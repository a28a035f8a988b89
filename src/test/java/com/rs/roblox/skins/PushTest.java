/*
 * Tests the push side of the app. The Application is checked at start for its singleton, the
 * open-ads object and the notification channel. receive turns key and value pairs into a
 * RemoteMessage, hands it to a freshly created FirebaseService and returns the notification posted
 * under id 1, which the tests check for its title, text, tap target and picture. The last test
 * checks that a new token is written to shared preferences.
 */
package com.rs.roblox.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.rs.roblox.skins.activity.RSSK_SplashActivity;
import com.rs.roblox.skins.utils.FirebaseService;
import com.rs.roblox.skins.utils.MasterClass;

import base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import prefs.PrivacyPrefs;

public class PushTest extends AppTest {

    private static Notification receive(String... data) {
        Bundle bundle = new Bundle();
        // Arguments alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException
        // when data[i + 1] is read.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        Robolectric.buildService(FirebaseService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The tests expect the service to post every message under notification id 1.
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void theApplicationStartSetsUpAdsAndTheNotificationChannel() {
        MasterClass app = (MasterClass) RuntimeEnvironment.getApplication();
        // The running Application is the same object MasterClass.getInstance returns, and startup
        // also creates openAds and the channel "CHANNEL1".
        assertSame(app, MasterClass.getInstance());
        assertNotNull(BaseApplication.openAds);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("CHANNEL1"));
    }

    @Test
    public void aMessageWithUrlAndImageOpensTheUrlAndCarriesThePicture() throws Exception {
        // The config is served because the message's image URL points at the local server on port
        // 8765.
        serve(config().toString());
        Notification notification = receive("title", "Hello", "message", "<b>New</b> skins", "url", "https://example.com/news",
                "image", "http://127.0.0.1:8765/banner_1.png");
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // HTML tags in the message are removed, so "<b>New</b> skins" shows as "New skins".
        assertEquals("New skins", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With a url field, tapping the notification opens that url.
        assertEquals("https://example.com/news", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
        // The image is downloaded and attached as the big picture; 320 is the width of the served
        // banner_1.png.
        assertEquals(320, ((Bitmap) notification.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
    }

    @Test
    public void aMessageLackingUrlAndImageOpensTheSplash() {
        Notification notification = receive("title", "Hello", "message", "Plain");
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Without url and image, a tap opens the splash, the message uses the big-text style and
        // no picture is attached.
        assertEquals(RSSK_SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Plain", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    @Test
    public void aNewTokenIsStoredInThePrivacyPrefs() {
        splash();
        Robolectric.buildService(FirebaseService.class).create().get().onNewToken("token-1");
        // The token is read back through a new PrivacyPrefs under the key "UserTokenID", so the
        // test checks the stored value rather than an in-memory copy.
        assertEquals("token-1", new PrivacyPrefs(RuntimeEnvironment.getApplication()).sharedPreferences.getString("UserTokenID", null));
    }
}
