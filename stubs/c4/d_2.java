// Stand-in for the Google Mobile Ads SDK's banner ad listener (obfuscated name kept); no ad service is reached.
package c4;

public abstract class d_2 {
    public void e(n_2 loadAdError) {
    }

    public void g() {
    }

    public void h0() {
    }

    public void d() {
    }

    public void f() {
    }

    public void o() {
    }
}
