package app.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A {@link Key} that adds nothing to the digest.
 */
public final class EmptySignature implements Key {

    /**
     * One shared instance is enough, since the class holds no state.
     */
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

}
