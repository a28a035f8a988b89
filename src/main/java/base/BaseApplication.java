package base;

import android.app.Application;

import com.lib.master.ads.OpenAds;

/**
 * Holds the app-open ads for the whole process.
 */
public class BaseApplication extends Application {
    public static OpenAds openAds;
}
