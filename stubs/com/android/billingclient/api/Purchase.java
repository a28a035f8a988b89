// Stand-in for Play Billing's purchase (obfuscated names kept): d() is the state, 1 for purchased.
package com.android.billingclient.api;

public class Purchase {
    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public int d() {
        return 1;
    }
}
