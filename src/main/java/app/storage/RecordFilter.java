/*
 * One-method interface, so a lambda can serve as a record filter.
 */
package app.storage;

/** A filter over records; apply returns a Boolean. */
public interface RecordFilter {
    Object apply(Object record);
}
