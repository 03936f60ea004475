package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument supplier whose result depends on kind. In the build: kind 20 (is the device a
 * Google one) and kind 27 (the account local's default, which throws); the others are in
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
            default:
                // The other kinds' bodies are in SchemaProviderCases.java, out of the build: they read
                // library internals (serializer descriptors, ktor schema and client builders) that no
                // served library exposes, and the presets that exist nowhere.
                throw new UnsupportedOperationException("SchemaProvider kind " + this.kind + " is in SchemaProviderCases.java, which is not in the build");
        }
    }
}
