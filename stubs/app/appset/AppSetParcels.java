// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package app.appset;

/** Parcel markers of the app set service's callback. */
public final class AppSetParcels {
    public static int marker;
}
