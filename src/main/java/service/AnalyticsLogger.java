/*
 * Keeps one shared instance in logger and forwards each event name, with no parameters, to the
 * FirebaseAnalytics instance for the given context.
 */
package service;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Hands each app event to the analytics client.
 */
public final class AnalyticsLogger {
    public static final AnalyticsLogger logger = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    public void logEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }
}
