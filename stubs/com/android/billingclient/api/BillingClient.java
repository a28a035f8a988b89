// Stand-in for Play Billing's client (obfuscated names kept): f(context) builder, b() pending
// purchases, c(listener), a() build; i(listener) connects, h(...) queries purchases, g(...) product
// details. It answers unpaid: it holds no purchase unless a test's own addPurchase call adds one,
// and product details come from the small catalogue below. Answers arrive on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import billing.BillingConnectionListener;
import billing.PurchasesQueryParams;

public class BillingClient {
    private static final Map<String, String[]> catalogue = new LinkedHashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    static {
        catalogue.put("premium_weekly", new String[]{"Weekly Premium", "$1.99"});
        catalogue.put("premium_monthly", new String[]{"Monthly Premium", "$4.99"});
        catalogue.put("premium_yearly", new String[]{"Yearly Premium", "$29.99"});
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * For tests only: the store then holds a purchase of this product.
     */
    public static void addPurchase(String productId) {
        purchases.add(new Purchase(productId));
    }

    public static void clearPurchases() {
        purchases.clear();
    }

    public static Builder f(Context context) {
        return new Builder();
    }

    public void i(BillingConnectionListener listener) {
        handler.post(() -> listener.onSetupFinished(new BillingResult(0)));
    }

    public void h(PurchasesQueryParams params, PurchasesResponseListener listener) {
        List<Purchase> result = new ArrayList<>(purchases);
        handler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(0), result));
    }

    public void g(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            String[] entry = catalogue.get(product.productId);
            if (entry != null) {
                details.add(new ProductDetails(entry[0], product.productType, entry[1]));
            }
        }
        handler.post(() -> listener.onProductDetailsResponse(new BillingResult(0), details));
    }

    /**
     * Answers through the purchase-update listener: OK with the purchase if the store holds one of
     * this product, else 1 (user cancelled) with none; 4 (item unavailable) outside the catalogue.
     */
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        if (!catalogue.containsKey(productId)) {
            return new BillingResult(4);
        }
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getProductId().equals(productId)) {
                bought.add(purchase);
            }
        }
        BillingResult result = new BillingResult(bought.isEmpty() ? 1 : 0);
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, bought));
        return new BillingResult(0);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder b() {
            return this;
        }

        public Builder c(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient a() {
            return new BillingClient(listener);
        }
    }
}
