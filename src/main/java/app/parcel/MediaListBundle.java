/*
 * Plain holder of keys, parcelled entries, an index, a name and item lists, all public.
 */
package app.parcel;

import java.util.List;

public final class MediaListBundle {
    public List firstKeys;
    public List secondKeys;
    public ParcelableEntry[] entries;
    public int index;
    public String name;
    public List keys;
    public List dataItems;
    public List namedItems;
}
