/*
 * Marker interface that lets a type be treated as a Kotlin function.
 */
package unnamed;

public interface ContentSource extends kotlin.Function {}
