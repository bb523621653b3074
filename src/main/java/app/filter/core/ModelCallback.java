package app.filter.core;

/**
 * A check that a filter runs on each item after its conditions: the item is kept only when
 * matches returns true.
 */
public interface ModelCallback<T> {

    boolean matches(T item);

}
