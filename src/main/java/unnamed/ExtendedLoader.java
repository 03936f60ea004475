/*
 * Declares no members; it only adds Kotlin's KMappedMarker as a supertype.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedLoader extends KMappedMarker {
}
