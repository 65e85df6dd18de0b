/*
 * Holds one target object in a public field.
 */
package events;

public class EventWrapper {
	public Object target;
}
