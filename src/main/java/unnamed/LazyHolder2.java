/*
 * Holds a constant ImmutableArrayList, the result of LazyFactory.create, set at interface
 * initialisation.
 */
package unnamed;

public interface LazyHolder2 {
	ImmutableArrayList lazyInstance = LazyFactory.create(new SharedInitializer((byte) 23));
}
