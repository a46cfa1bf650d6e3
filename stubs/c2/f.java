// Stand-in for Google Play services (not served by any registry): a plain holder with the members the code names.
// A source of an app set ID task.
package c2;

public interface f {
    Object a();
}
