/*
 * Empty base type for item animators; it adds no state or behaviour.
 */
package recycler;

public class ItemAnimatorBase {
}
