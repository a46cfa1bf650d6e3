// Stand-in for a library class the code names under an obfuscated name that could not be identified: a plain holder.
package o;

public class d0_2 {
    public d0_2(int kind) {
    }
}
