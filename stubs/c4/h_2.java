// Stand-in for the Google Mobile Ads SDK's ad size (obfuscated names kept): i is the 320x50 banner.
package c4;

public class h_2 {
    public static final h_2 i = new h_2(320, 50);

    public final int width;
    public final int height;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
