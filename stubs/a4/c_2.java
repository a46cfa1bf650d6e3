// Stand-in for Google Play services under an obfuscated name the served jars do not have: a plain holder with the members the code names.
// An app set ID client; h is its fallback source.
package a4;

public class c_2 {
    public Object h;
}
