package X;

/** Fragment controller over its manager u. */
public final class FragmentController {
    public final FragmentManager u = new FragmentManager();
}
