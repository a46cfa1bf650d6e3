// Stand-in for a library class the code names under an obfuscated name that could not be identified: a plain holder.
package o;

public interface t_2 {
    s_2 h(a0_2 input);
}
