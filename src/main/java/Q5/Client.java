/*
 * Declares an empty interface, which TransportClient implements.
 */
package Q5;

public interface Client {
}
