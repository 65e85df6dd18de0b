/*
 * Immutable settings node holding a code, three strings and an event list, linked to an optional
 * parent of the same type so settings can form a chain.
 */
package locationclient;

import app.parcel.ParcelCreator;

import java.util.List;

public final class LocationRequestSettings {
    public static final ParcelCreator CREATOR = new ParcelCreator(17);
    public final int code;
    public final String first;
    public final String second;
    public final String third;
    public final List events;
    /**
     * A null parent ends the chain; the constructor never walks or checks it.
     */
    public final LocationRequestSettings parent;

    public LocationRequestSettings(int code, String first, String second, String third, List events,
            LocationRequestSettings parent) {
        this.code = code;
        this.first = first;
        this.second = second;
        this.third = third;
        this.events = events;
        this.parent = parent;
    }
}
