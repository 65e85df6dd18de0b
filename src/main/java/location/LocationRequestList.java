/*
 * Immutable triple of a raw request List and two booleans; the list is stored by reference, not
 * copied.
 */
package location;

import java.util.List;

public final class LocationRequestList {
    public final List requests;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public LocationRequestList(List requests, boolean firstFlag, boolean secondFlag) {
        this.requests = requests;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
