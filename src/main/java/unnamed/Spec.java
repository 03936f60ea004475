package unnamed;

/**
 * The type AbstractSpec implements; no member is called through it.
 */
public interface Spec {
}
