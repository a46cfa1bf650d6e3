// Stand-in for a library class the code names under an obfuscated name that could not be identified: a plain holder.
package com.google.android.material.button;

public interface c_2 {
}
