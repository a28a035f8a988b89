// Stand-in for the Google Mobile Ads SDK's load error, with its message.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The stand-in's one rule: a load succeeds for a non-empty unit id. Returns the error, or null.
     */
    public static LoadAdError forUnitId(String unitId) {
        return unitId == null || unitId.isEmpty() ? new LoadAdError("No fill: empty ad unit id.") : null;
    }
}
