// Stands in for android.support.v4.media.RatingCompat (support library).
package android.support.v4.media;

public final class RatingCompat {
    public final int n;
    public final float o;

    public RatingCompat(int ratingStyle, float ratingValue) {
        n = ratingStyle;
        o = ratingValue;
    }
}
