// Stand-in for Google Play services under an obfuscated name the served jars do not have: a plain holder with the members the code names.
// A source of an app set ID task.
package c2;

public interface f {
    Object a();
}
