package app.di.fragment

import androidx.fragment.app.Fragment
import app.config.ExerciseCommonModule
import app.config.ImageLoaderFragmentFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide's request manager of an exercise screen, bound to its lifecycle. */
fun ImageLoaderFragmentFactory.createRequestManager(module: ExerciseCommonModule, fragment: Fragment): RequestManager = Glide.with(fragment)
