/*
 * Holds one plan: nine final fields set by the constructor, plus productName and price, which
 * setters may replace after construction. AdConfig writes every field to JSON and reads it back
 * through the constructor, storing these two under the keys name and price.
 */
package model;

/**
 * One subscription plan from the remote config. Name and price come later from the billing
 * product details.
 */
public class SubscriptionItem {
    private final int id;
    private final String appId;
    private final String productId;
    private final String titleOne;
    private final String titleTwo;
    private final String titleThree;
    private final String titleFour;
    private final String primary;
    private final String status;
    private String productName;
    private String price;

    /**
     * Nine of the eleven arguments are adjacent Strings, so swapping two still compiles;
     * AdConfig.getSubscriptions must pass them in exactly this order.
     */
    public SubscriptionItem(int id, String appId, String productId, String titleOne, String titleTwo, String titleThree, String titleFour, String primary, String status, String productName, String price) {
        this.id = id;
        this.appId = appId;
        this.productId = productId;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.primary = primary;
        this.status = status;
        this.productName = productName;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitleOne() {
        return titleOne;
    }

    public String getTitleTwo() {
        return titleTwo;
    }

    public String getTitleThree() {
        return titleThree;
    }

    public String getTitleFour() {
        return titleFour;
    }

    public String getPrimary() {
        return primary;
    }

    public String getStatus() {
        return status;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Changes this instance in place; the new value reaches storage only when the list is saved
     * again through AdConfig.saveSubscriptions.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
