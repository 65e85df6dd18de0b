/*
 * Pairs a name with an int value and exposes a ParcelCreator as CREATOR.
 */
package app.parcel;

public final class NamedIntItem {
    public static final ParcelCreator CREATOR = new ParcelCreator(1);
    public String name;
    public int value;
}
