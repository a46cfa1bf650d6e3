// Stand-in for the Google Mobile Ads SDK's settings callback interface (not served) that AdSettings names: a plain holder.
package app.ads;

public interface SettingsCallback {
}
