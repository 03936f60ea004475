/*
 * Holds a composition local compared by structural equality, whose default comes from
 * SchemaProvider tagged 28.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultPolicyHolder {
    public static final ProvidableCompositionLocal DEFAULT = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new SchemaProvider((byte) 28));
}
