/*
 * Exposes a fragment's arguments Bundle as a function, and throws IllegalStateException instead of
 * returning null when the fragment has none.
 */
package com.belriria.student.feature.dashboard.level_chooser

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
