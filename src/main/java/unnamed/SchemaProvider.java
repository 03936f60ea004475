package unnamed;

import android.os.Build;

import io.github.jan.supabase.auth.jwt.JwtHeader;
import io.github.jan.supabase.storage.vectors.data.ListVectorsResponse;
import io.ktor.openapi.JsonSchema;
import io.ktor.openapi.JsonSchemaDiscriminator;
import io.ktor.openapi.Link;

import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument supplier whose result depends on kind. Any kind outside 0 to 28 yields
 * FallbackPreset.
 */
public final class SchemaProvider implements Function0 {
    public final byte kind;

    public SchemaProvider(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Thunk2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonElementSerializer.a();
            case 1:
                return JsonElementSerializer.c();
            case 2:
                return JsonElementSerializer.f();
            case 3:
                return JsonElementSerializer.e();
            case 4:
                return JsonSchema.i();
            case 5:
                return JsonSchema.l();
            case 6:
                return JsonSchema.a();
            case 7:
                return JsonSchema.h();
            case 8:
                return JsonSchema.g();
            case 9:
                return JsonSchema.m();
            case 10:
                return JsonSchema.c();
            case 11:
                return JsonSchema.k();
            case 12:
                return JsonSchema.f();
            case 13:
                return JsonSchema.j();
            case 14:
                return JsonSchema.e();
            case 15:
                return JsonSchema.b();
            case 16:
                return JsonSchema.d();
            case 17:
                return JsonSchema.SchemaType.AnyOf.a();
            case 18:
                return JsonSchemaDiscriminator.a();
            case 19:
                return JwtHeader.a();
            case 20:
                // Exact, case-sensitive comparison with the device brand, so "Google" yields
                // false.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 21:
                ((fn7) EngineFactoryHolder.factory.getValue()).getClass();
                // Builds a new network client on every call; nothing here caches it.
                cn4 clientConfig = new cn4();
                SingleArgLambda configBlock = clientConfig.d;
                Object companion = nn7.j;
                in7 options = new in7();
                // options.a is set before the config block runs, so the block can override it. nn7
                // is then built from the options as they stand after the block.
                options.a = new ConfigLambdas((byte) 13);
                configBlock.invoke(options);
                nn7 created = new nn7(options);
                um4 client = new um4(created, clientConfig, true);
                return new KtorNetworkClient(client);
            case 22:
                return Link.b();
            case 23:
                return Link.c();
            case 24:
                return Link.a();
            case 25:
                return ResultUtils.l(Boolean.FALSE);
            case 26:
                return ListVectorsResponse.a();
            case 27:
                // Kind 27 always throws IllegalStateException. Callers choosing it get an error,
                // never a value.
                throw new IllegalStateException("Account not set");
            case 28:
                return DefaultPreset.INSTANCE;
            default:
                return FallbackPreset.INSTANCE;
        }
    }
}
