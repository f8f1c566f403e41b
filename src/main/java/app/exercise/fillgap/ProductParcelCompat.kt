/*
 * Reads a product from a bundle with the typed getParcelable overload, available only from API
 * level 33.
 */
package app.exercise.fillgap

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.belriria.student.model.billing.Product

object ProductParcelCompat {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun get(bundle: Bundle): Product? = bundle.getParcelable("FAMILY_PRODUCT_INFO_PRODUCT", Product::class.java)
}
