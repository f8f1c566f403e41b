package app.config

import lambdas.LambdaBase
import androidx.datastore.core.CorruptionException
import kotlin.jvm.functions.Function1
import store.PreferenceData

// Supplies the replacement value used when the data store turns out to be corrupted.
class DataStoreCorruptionHandler : LambdaBase(1), Function1<CorruptionException, PreferenceData> {

    /**
     * Has no state, so this single shared instance serves every caller.
     */
    companion object {
        @JvmField
        val CORRUPTION_HANDLER = DataStoreCorruptionHandler()
    }

    /**
     * The exception's details are not used. Every corruption yields a new PreferenceData(true, 1).
     */
    override fun invoke(it: CorruptionException): PreferenceData {
        return PreferenceData(true, 1)
    }
}
