/*
 * Empty marker interface; implementing it adds no methods to a type.
 */
package messages;

public interface HostApi {
}
