/*
 * Registers a JCA provider named AndroidKeyStore, so code asking for that KeyStore, or for an AES
 * KeyGenerator from this provider, works under Robolectric. Store and AesGenerator share the
 * companion's keys map. The generator writes each new key under its spec's alias, and every Store
 * lookup reads the same map. Nothing here resets the map between tests, so keys outlive a single
 * KeyStore instance within the JVM. install must run before the first lookup, and it adds the
 * provider only if none is registered under that name.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Test-only "AndroidKeyStore" provider, which Robolectric lacks: a KeyStore of secret keys held in
 * memory and an AES KeyGenerator that takes a KeyGenParameterSpec and stores the key it makes
 * under the spec's alias.
 */
class TestAndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "test key store") {
    init {
        // Provider entries map "type.algorithm" to a class name, which the JCA instantiates by
        // reflection. The nested classes therefore need public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it) }

        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        /**
         * Copying the key set into a list keeps the enumeration apart from later map changes.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize(): Int = keys.size
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        /**
         * Certificate queries report none, since only secret keys are held.
         */
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Keys cannot be imported. They enter the map only through AesGenerator.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        /**
         * load and store do nothing, because the contents live only in the shared map. A
         * load(null) call still succeeds.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        /**
         * Set by the spec-based engineInit, which must run before engineGenerateKey dereferences
         * it.
         */
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any spec other than KeyGenParameterSpec fails here with a ClassCastException.
            spec = params as KeyGenParameterSpec
        }

        /**
         * Only the spec-based init is supported, because the spec carries the alias to store the
         * key under.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()

        override fun engineGenerateKey(): SecretKey {
            val spec = spec!!
            // The key length in bytes is keySize / 8. For example, a 256-bit spec gives 32 random
            // bytes.
            val bytes = ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }
            // A key generated under an alias already present replaces the earlier one.
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }

    companion object {
        /**
         * Shared by every Store and AesGenerator instance and keyed by alias.
         */
        val keys = HashMap<String, SecretKey>()

        fun install() {
            // Checking by name lets each test's @Before call this repeatedly while the provider is
            // added once. addProvider appends it at the lowest preference.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestAndroidKeyStoreProvider())
        }
    }
}
