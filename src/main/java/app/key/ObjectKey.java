/*
 * Glide cache key wrapping one non-null object: equality and hash come from that object, and the
 * disk cache digest takes the bytes of its toString in Key.CHARSET.
 */
package app.key;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {

    public final Object key;

    public ObjectKey(Object key) {
        // Rejecting null here lets equals, hashCode and the digest use key without checks.
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two keys whose objects print the same string give the same digest even when equals tells
        // them apart.
        messageDigest.update(key.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + key + "}";
    }
}
