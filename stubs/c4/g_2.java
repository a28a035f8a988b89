// Stand-in for the Google Mobile Ads SDK's ad request and its builder (obfuscated names kept).
package c4;

public class g_2 {

    public static class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
