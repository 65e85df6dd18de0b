/*
 * Packs six boolean settings into one array in argument order, so flags[0] is the first and
 * flags[5] the sixth.
 */
package location;

import app.parcel.ParcelCreator;

public final class LocationSettingsFlags {
    public static final ParcelCreator CREATOR = new ParcelCreator(27);
    public final boolean[] flags;

    public LocationSettingsFlags(boolean first, boolean second, boolean third, boolean fourth, boolean fifth,
            boolean sixth) {
        flags = new boolean[] {first, second, third, fourth, fifth, sixth};
    }
}
