/*
 * Interface whose single method returns a collection object, typed only as Object.
 */
package objects;

public interface ChannelHandler {
   Object createCollection();
}
