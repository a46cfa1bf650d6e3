// Stand-in for a library class the code names under an obfuscated name that could not be identified: a plain holder.
package o;

public class d extends s_2 {
    public d(int kind, Object source) {
    }
}
