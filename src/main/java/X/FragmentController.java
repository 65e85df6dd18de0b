/*
 * Owns one FragmentManager, created together with the controller.
 */
package X;

/** Fragment controller over its fragment manager. */
public final class FragmentController {
    public final FragmentManager fragmentManager = new FragmentManager();
}
