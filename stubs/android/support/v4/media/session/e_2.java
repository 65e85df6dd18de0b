// Stands in for a support-library media class whose class loader reads the media extras.
package android.support.v4.media.session;

public final class e_2 {
}
