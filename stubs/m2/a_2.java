// Stand-in for Google Play services under an obfuscated name the served jars do not have: a plain holder with the members the code names.
// A continuation: maps a finished task to a result.
package m2;

public interface a_2 {
    Object f(f task);
}
