package unnamed;

import android.os.Build;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument supplier whose result depends on kind. In the build: kind 20 (is the device a
 * Google one), 25 (a false state), 27 (the account local's default, which throws), 28 (the
 * default preset) and the fallback preset of any other kind; kinds 0-19, 21-24 and 26 are in
 * SchemaProviderCases.java.
 */
public final class SchemaProvider implements Function0 {
    public final byte kind;

    public SchemaProvider(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Thunk2
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                // Exact, case-sensitive comparison with the device brand, so "Google" yields
                // false.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 27:
                // Kind 27 always throws IllegalStateException. Callers choosing it get an error,
                // never a value.
                throw new IllegalStateException("Account not set");
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return DefaultPreset.INSTANCE;
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
            case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19:
            case 21: case 22: case 23: case 24: case 26:
                // These kinds' bodies are in SchemaProviderCases.java, out of the build: they read
                // library internals (serializer descriptors, ktor schema and client builders) that no
                // served library exposes, and nothing in the tree creates them.
                throw new UnsupportedOperationException("SchemaProvider kind " + this.kind + " is in SchemaProviderCases.java, which is not in the build");
            default:
                return FallbackPreset.INSTANCE;
        }
    }
}
