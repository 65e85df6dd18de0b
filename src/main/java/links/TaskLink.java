/*
 * One final field, so a task's target cannot change after construction.
 */
package links;

/** Carries the object a posted task works on. */
public final class TaskLink {
    public final Object target;

    public TaskLink(Object target) {
        this.target = target;
    }
}
