/*
 * Marker interface naming a zero-argument function type, adding no members.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public interface ResultProducer extends Function0 {}
