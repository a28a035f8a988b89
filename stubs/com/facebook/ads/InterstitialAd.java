// Stand-in for the Audience Network SDK's interstitial: shows a dialog with its placement id.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void show(Runnable onDisplayed) {
        new AlertDialog.Builder(context).setTitle("Facebook interstitial").setMessage(placementId).show();
        onDisplayed.run();
    }
}
