package R2;

import android.os.Bundle;

/** Receives analytics events: origin, name, params. */
public interface a_2 {
    void a(String origin, String name, Bundle params);
}
