/*
 * Reads the Choice stored under the CHOICE key with the typed getParcelable, which can be called
 * only from Android 13 on; an absent entry gives null.
 */
package compat

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.belriria.student.feature.choice_dialog.Choice

object BundleChoiceReader {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun read(bundle: Bundle): Choice? = bundle.getParcelable("CHOICE", Choice::class.java)
}
