/*
 * A single-method factory that turns an ElementParts value into a QueryElement.
 */
package unnamed;

public interface ElementFactory {
    QueryElement create(ElementParts parts);
}
