// Stand-in for the Google Mobile Ads SDK's load error (obfuscated names kept): c() is its message.
package c4;

public class n_2 {
    private final String message;

    public n_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }

    /**
     * The stand-in's one rule: a load succeeds for a non-empty unit id. Returns the error, or null.
     */
    public static n_2 forUnitId(String unitId) {
        return unitId == null || unitId.isEmpty() ? new n_2("No fill: empty ad unit id.") : null;
    }
}
