package app.key;

import cache.CacheKey;

import java.security.MessageDigest;

/**
 * A {@link CacheKey} that adds nothing to the digest.
 */
public final class EmptySignature implements CacheKey {

    /**
     * One shared instance is enough, since the class holds no state.
     */
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

}
