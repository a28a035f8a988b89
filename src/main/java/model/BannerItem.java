/*
 * Immutable record of one banner, filled once by the constructor; AdConfig stores each field as
 * JSON under id, title, image, url and status and rebuilds it with arguments in that same order.
 */
package model;

/**
 * One slider banner from the remote config.
 */
public class BannerItem {
    private final int id;
    private final String title;
    private final String image;
    private final String url;
    private final String status;

    public BannerItem(int id, String title, String image, String url, String status) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.url = url;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }
}
