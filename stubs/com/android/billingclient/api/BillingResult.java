// Stand-in for Play Billing's result (obfuscated names kept): b() is the response code, 0 for OK.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int b() {
        return responseCode;
    }
}
