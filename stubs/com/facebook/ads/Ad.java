// Stand-in for the Audience Network SDK's ad type: every ad has a placement id.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
