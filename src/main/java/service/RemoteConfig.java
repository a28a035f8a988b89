/*
 * fetch starts a fresh thread on each call and runs get there. get treats any status other than
 * 200 as an IOException. That error is delivered through onFailure rather than thrown, as are a
 * timeout and a malformed URL.
 */
package service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rs.roblox.skins.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import network.RequestError;

/**
 * Fetches the config JSON from the URL in R.string.config_url on a background thread and answers
 * on the main thread.
 */
public class RemoteConfig {

    public interface ConfigCallback {
        void onSuccess(String respond);

        void onFailure(RequestError respond);
    }

    public void fetch(Context context, ConfigCallback callback) {
        String url = context.getString(R.string.config_url);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = get(url);
                mainHandler.post(() -> callback.onSuccess(body));
            } catch (IOException e) {
                // String.valueOf turns a null exception message into the text null rather than
                // passing null on.
                mainHandler.post(() -> callback.onFailure(new RequestError(String.valueOf(e.getMessage()))));
            }
        }).start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are 10000 ms, so a stalled server ends in SocketTimeoutException and then
        // onFailure.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at end of stream; a response with no
                // body yields an empty string.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Disconnects on every path, including the non-200 throw.
            connection.disconnect();
        }
    }
}
