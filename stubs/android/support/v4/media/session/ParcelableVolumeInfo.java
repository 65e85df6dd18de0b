// Stands in for android.support.v4.media.session.ParcelableVolumeInfo (support library).
package android.support.v4.media.session;

public final class ParcelableVolumeInfo {
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
}
