package a3;

import android.os.Bundle;

/** Receives a crash event for analytics. */
public interface a_2 {
    void w(Bundle params);
}
