// Stand-in for Play Billing's product details (obfuscated names kept): a() name, d() type,
// e() offers; an offer's b() gives its pricing phases, whose a() lists them; a phase's a() is its price.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {
    private final String name;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String name, String productType, String price) {
        this.name = name;
        this.productType = productType;
        this.offers = Collections.singletonList(new SubscriptionOfferDetails(price));
    }

    public String a() {
        return name;
    }

    public String d() {
        return productType;
    }

    public List<SubscriptionOfferDetails> e() {
        return offers;
    }

    public static class SubscriptionOfferDetails {
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String price) {
            pricingPhases = new PricingPhases(Collections.singletonList(new PricingPhase(price)));
        }

        public PricingPhases b() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> phases;

        PricingPhases(List<PricingPhase> phases) {
            this.phases = phases;
        }

        public List<PricingPhase> a() {
            return phases;
        }
    }

    public static class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String a() {
            return formattedPrice;
        }
    }
}
