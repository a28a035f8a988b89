// Stand-in for Play Billing's purchase-query parameters.
package billing;

public class PurchasesQueryParams {
    private final String productType;

    private PurchasesQueryParams(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        /**
         * Builds even with no product type set, keeping null, unlike Play Billing, whose builder
         * throws then.
         */
        public PurchasesQueryParams build() {
            return new PurchasesQueryParams(productType);
        }
    }
}
