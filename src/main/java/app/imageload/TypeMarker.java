/*
 * Generic marker interface that declares a type parameter and no methods.
 */
package app.imageload;

public interface TypeMarker<T> {
}
