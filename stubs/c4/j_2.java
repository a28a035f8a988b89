// Stand-in for the Google Mobile Ads SDK's banner view (obfuscated names kept): b(request) loads,
// answering on the main thread; a loaded banner shows its unit id as text.
package c4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class j_2 extends FrameLayout {
    private String adUnitId;
    private h_2 adSize;
    private d_2 adListener;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(d_2 adListener) {
        this.adListener = adListener;
    }

    public void b(g_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            n_2 error = n_2.forUnitId(adUnitId);
            if (error == null) {
                TextView text = new TextView(getContext());
                text.setText("Google banner " + adUnitId + " " + adSize.width + "x" + adSize.height);
                addView(text);
            }
            if (adListener != null) {
                if (error == null) {
                    adListener.g();
                } else {
                    adListener.e(error);
                }
            }
        });
    }
}
