// Stand-in for Google Play services (not served by any registry): a plain holder with the members the code names.
// A continuation: maps a finished task to a result.
package m2;

public interface a_2 {
    Object f(f task);
}
