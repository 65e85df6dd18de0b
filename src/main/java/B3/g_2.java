package B3;

import java.util.TreeMap;

public final class g_2 {
    /** The empty record index. */
    public static final n3.c_2 a = new n3.c_2(new TreeMap());
}
