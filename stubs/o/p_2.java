// Stand-in for a library class the code names under an obfuscated name that could not be identified: a plain holder.
package o;

public class p_2 {
    public p_2(int kind, long millis) {
    }
}
