package unnamed;

import android.os.Build;
import androidx.compose.runtime.SnapshotStateKt;

import io.github.jan.supabase.auth.jwt.JwtHeader;
import io.github.jan.supabase.storage.vectors.data.VectorMatch;
import io.ktor.openapi.GenericElementSerializer;
import io.ktor.openapi.JsonSchema;
import io.ktor.openapi.ReferenceOr;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument supplier whose result depends on kind: 0-19, 22-24 and 26 the descriptors and
 * child serializers of kotlinx-serialization's JsonElement, ktor's openapi schema classes and
 * supabase-kt's JwtHeader and ListVectorsResponse, 20 (is the device a Google one), 21 (coil's
 * network client over ktor), 25 (a false state), 27 (the account local's default, which throws),
 * 28 (the default preset) and the fallback preset of any other kind.
 */
public final class SchemaProvider implements Function0 {
    public final byte kind;

    public SchemaProvider(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Thunk2
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0-19, 22-24 and 26 are the libraries' generated lazy descriptors and child
            // serializers; each builds the same descriptor or serializer through the libraries'
            // public API.
            case 0:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 1:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 2:
                return JsonArray.Companion.serializer().getDescriptor();
            case 3:
                return JsonObject.Companion.serializer().getDescriptor();
            case 4:
                return new GenericElementSerializer();
            case 5:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(new GenericElementSerializer()));
            case 6:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 7:
                return BuiltinSerializersKt.ListSerializer(new GenericElementSerializer());
            case 8:
                return new GenericElementSerializer();
            case 9:
                return new GenericElementSerializer();
            case 10:
                return BuiltinSerializersKt.ListSerializer(schemaOrReference());
            case 11:
                return BuiltinSerializersKt.ListSerializer(schemaOrReference());
            case 12:
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), schemaOrReference());
            case 13:
                return schemaOrReference();
            case 14:
                return BuiltinSerializersKt.ListSerializer(schemaOrReference());
            case 15:
                return BuiltinSerializersKt.ListSerializer(schemaOrReference());
            case 16:
                return schemaOrReference();
            case 17:
                return BuiltinSerializersKt.ListSerializer(JsonSchema.SchemaType.JsonTypeSerializer.INSTANCE);
            case 18:
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 19:
                return SerializersKt.serializer(JwtHeader.Algorithm.class);
            case 20:
                // Exact, case-sensitive comparison with the device brand, so "Google" yields
                // false.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 27:
                // Kind 27 always throws IllegalStateException. Callers choosing it get an error,
                // never a value.
                throw new IllegalStateException("Account not set");
            case 22:
                return new GenericElementSerializer();
            case 23:
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), new GenericElementSerializer());
            case 24:
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), new GenericElementSerializer());
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return BuiltinSerializersKt.ListSerializer(VectorMatch.Companion.serializer());
            case 28:
                return DefaultPreset.INSTANCE;
            case 21:
                // Coil's network client over a default ktor HttpClient (the JVM's first engine by
                // ServiceLoader); a new client on every call, nothing here caches it.
                return coil3.network.ktor3.KtorNetworkFetcher.asNetworkClient(io.ktor.client.HttpClientJvmKt.HttpClient(config -> kotlin.Unit.INSTANCE));
            default:
                return FallbackPreset.INSTANCE;
        }
    }

    /** A JSON schema or a reference to one, as ktor's openapi schema (de)serializes its fields. */
    private static KSerializer schemaOrReference() {
        return ReferenceOr.Companion.serializer(JsonSchema.Companion.serializer());
    }
}
