/*
 * Turns the configured init-vector string into an IvParameterSpec from its UTF-8 bytes. A
 * 16-character ASCII string gives 16 bytes, and each non-ASCII character adds more than one byte.
 */
package app.config

import di.DaggerFactory
import app.inject.InstanceProvider
import java.nio.charset.StandardCharsets
import javax.crypto.spec.IvParameterSpec

class DecryptInitVectorFactory(
    private val module: CryptoModule,
    private val decryptInitVectorProvider: InstanceProvider<String>,
) : DaggerFactory {
    override fun get(): Any {
        return IvParameterSpec(
            decryptInitVectorProvider.get().toByteArray(StandardCharsets.UTF_8)
        )
    }
}
