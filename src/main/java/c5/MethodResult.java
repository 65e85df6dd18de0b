/*
 * Marker interface with no methods; MethodReply implements it.
 */
package c5;

public interface MethodResult {
}
