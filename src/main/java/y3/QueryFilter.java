/*
 * Final class with no fields or methods, used as a bare type.
 */
package y3;

public final class QueryFilter {
}
