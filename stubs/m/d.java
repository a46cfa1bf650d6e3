// Stand-in for a library class the code names under an obfuscated name that could not be identified: a plain holder.
package m;

import android.content.Context;

public class d {
    public d(Context context, int kind) {
    }
}
