package a3;

import android.os.Bundle;

/** Receives a crash event for analytics. */
public interface CrashEventListener {
    void w(Bundle params);
}
