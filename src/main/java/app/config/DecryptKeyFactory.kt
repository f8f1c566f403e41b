/*
 * Wraps the UTF-8 bytes of the configured key string in an AES SecretKeySpec. The key length
 * equals the byte count, so 16 ASCII characters give a 16-byte key.
 */
package app.config

import di.DaggerFactory
import app.inject.InstanceProvider
import java.nio.charset.StandardCharsets
import javax.crypto.spec.SecretKeySpec

class DecryptKeyFactory (
    private val module: CryptoModule,
    private val decryptKeyProvider: InstanceProvider<String>,
) : DaggerFactory {
    override fun get(): Any {
        return SecretKeySpec(
            decryptKeyProvider.get().toByteArray(StandardCharsets.UTF_8),
            "AES"
        )
    }
}
