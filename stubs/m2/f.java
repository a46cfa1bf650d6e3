// Stand-in for Google Play services under an obfuscated name the served jars do not have: a plain holder with the members the code names.
// A task: d() is true when it succeeded, a() gives its failure.
package m2;

public abstract class f {
    public abstract boolean d();

    public abstract Exception a();
}
