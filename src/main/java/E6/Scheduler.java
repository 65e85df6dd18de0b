/*
 * Declares an empty final type with no members.
 */
package E6;

public final class Scheduler {
}
