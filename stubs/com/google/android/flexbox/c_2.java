// Stand-in for a library internal the code names that could not be identified: a plain holder.
package com.google.android.flexbox;

public interface c_2 {
}
