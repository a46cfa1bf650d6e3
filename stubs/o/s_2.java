// Stand-in for a library class the code names under an obfuscated name that could not be identified: a plain holder.
package o;

public class s_2 {
}
