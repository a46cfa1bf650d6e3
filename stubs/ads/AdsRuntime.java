// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// The SDK's runtime holder: flags.get(flag) reads a flag's value; every flag is off.
package ads;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
