package R2;

import android.os.Bundle;

/** Event logger that passes each event to the analytics listener b. */
public final class b_2 implements a_2 {
    public final a_2 b;

    public b_2(a_2 b) {
        this.b = b;
    }

    @Override
    public void a(String origin, String name, Bundle params) {
        b.a(origin, name, params);
    }
}
