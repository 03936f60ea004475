/*
 * Contract for an int mapping with an inverse and steps to neighbouring values.
 */
package unnamed;

public interface IntTransform {
    int transform( int i );

    int inverse( int i );

    int previous( int i );

    int next( int i );
}
