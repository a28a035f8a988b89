// Stand-in for the Audience Network SDK's banner view: a loaded banner shows its placement id as text.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd(LoadAdConfig config) {
        config.load(() -> {
            TextView text = new TextView(getContext());
            text.setText("Facebook banner " + placementId);
            addView(text);
        });
    }
}
