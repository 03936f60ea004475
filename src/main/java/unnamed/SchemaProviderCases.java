package unnamed;

/**
 * Kind 21 of the merged {@link SchemaProvider}, moved here as it stood: coil-network-ktor3's
 * network client over a default ktor HttpClient (the JVM's first engine by ServiceLoader, OkHttp
 * here, with OkHttpConfig's default config; the tree's KtorNetworkClient is a copy of coil's
 * coil3.network.ktor3.internal.KtorNetworkClient). The served library does this itself:
 * {@code KtorNetworkFetcher.asNetworkClient(HttpClientJvmKt.HttpClient(config -> Unit.INSTANCE))},
 * once io.coil-kt.coil3:coil-network-ktor3-android:3.4.0 and coil-network-core-android:3.4.0
 * (aar) are in pom.xml. Nothing in the tree creates kind 21. This file stays out of the build.
 */
final class SchemaProviderCases {
    private SchemaProviderCases() {
    }

    static Object invoke(byte kind) {
        switch (kind) {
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
        }
    }
}
