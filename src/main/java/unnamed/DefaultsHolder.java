/*
 * Holds one shared constant; interface fields are implicitly public, static and final.
 */
package unnamed;

public interface DefaultsHolder {
	MetadataTypeContext fallback = MetadataTypeContext.TYPE_IINF;

}
