/*
 * Connects a BillingClient and lists one button per plan from the shared adConfig; tapping a
 * button starts a billing flow with that plan's product id. Purchase results come back to
 * handlePurchases, which is passed in the call chain that creates the client. On a completed
 * purchase it stores the paid flag in the shared privacyPrefs and updates the status text. Both
 * shared objects on RSSK_PrivacyActivity must already be set before this screen opens.
 */
package com.rs.roblox.skins.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import com.rs.roblox.skins.R;

import billing.BillingConnectionListener;

import common.BaseActivity;

import java.util.List;

import model.SubscriptionItem;

/**
 * Offers the stored plans. A completed purchase stores the paid status; anything else leaves it
 * unpaid and says so.
 */
public class RSSK_PremiumActivity extends BaseActivity {

    private BillingClient billingClient;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        statusText = findViewById(R.id.premiumStatus);
        findViewById(R.id.btnClose).setOnClickListener(v -> finish());

        billingClient = BillingClient.f(this).b().c(this::handlePurchases).a();
        billingClient.i(new BillingConnectionListener() {
            @Override
            public void onSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onServiceDisconnected() {
            }
        });

        LinearLayout planContainer = findViewById(R.id.planContainer);
        for (SubscriptionItem plan : RSSK_PrivacyActivity.adConfig.getSubscriptions()) {
            Button button = new Button(this);
            button.setAllCaps(false);
            // Each button shows the plan's name and price on the first line and its four titles,
            // joined by dots, on a second line.
            button.setText(plan.getProductName() + "  " + plan.getPrice() + "\n" + plan.getTitleOne() + " · "
                    + plan.getTitleTwo() + " · " + plan.getTitleThree() + " · " + plan.getTitleFour());
            button.setOnClickListener(v -> billingClient.launchBillingFlow(this, plan.getProductId()));
            planContainer.addView(button);
        }
    }

    private void handlePurchases(BillingResult billingResult, List<Purchase> purchases) {
        // The paid flag is set only when the result's b() is 0, at least one purchase is present
        // and the first purchase's d() is 1. Any other outcome shows the unpaid text and leaves
        // the stored flag as it was.
        if (billingResult.b() == 0 && !purchases.isEmpty() && purchases.get(0).d() == 1) {
            RSSK_PrivacyActivity.privacyPrefs.setPurchaseStatus(true);
            statusText.setText(R.string.premium_paid);
        } else {
            statusText.setText(R.string.premium_unpaid);
        }
    }
}
