// Stand-in for Google Play services (not served by any registry): a plain holder with the members the code names.
// A task: d() is true when it succeeded, a() gives its failure.
package m2;

public abstract class f {
    public abstract boolean d();

    public abstract Exception a();
}
