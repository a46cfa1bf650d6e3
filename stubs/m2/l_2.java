// Stand-in for Google Play services under an obfuscated name the served jars do not have: a plain holder with the members the code names.
// A task completed by hand: e(error) fails it; d is true once it is cancelled.
package m2;

public class l_2 extends f {
    public boolean d;
    private Exception error;

    public void e(Exception error) {
        this.error = error;
    }

    @Override
    public boolean d() {
        return error == null && !d;
    }

    @Override
    public Exception a() {
        return error;
    }
}
