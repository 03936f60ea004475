package unnamed;

import io.github.jan.supabase.auth.jwt.JwtHeader;
import io.github.jan.supabase.storage.vectors.data.ListVectorsResponse;
import io.ktor.openapi.JsonSchema;
import io.ktor.openapi.JsonSchemaDiscriminator;
import io.ktor.openapi.Link;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.jvm.functions.Function0;

/**
 * The kinds of the merged {@link SchemaProvider} other than 20, 25, 27, 28 and the default, moved here as they stood:
 * they read library internals (kotlinx-serialization's and ktor's generated descriptor and schema
 * builders, supabase-kt's JwtHeader and ListVectorsResponse companions, ktor's client engine
 * builder under the shrunk names fn7, cn4, nn7, in7, um4) that no served library exposes; nothing
 * in the tree creates these kinds (only 27 and 28 are made). This file stays out of the build.
 */
final class SchemaProviderCases {
    private SchemaProviderCases() {
    }

    static Object invoke(byte kind) {
        switch (kind) {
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
            case 26:
                return ListVectorsResponse.a();
            // Kinds 25 and 28 and the default are back in SchemaProvider.
        }
    }
}
