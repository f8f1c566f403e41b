/*
 * Creates the injector for a WhatIsOnThePictureFragment: create rejects null, casts the argument,
 * and builds a WhatIsOnThePictureSubcomponentImpl from the shared AppComponentImpl plus two new
 * modules, a WhatIsOnThePictureModule and an ExerciseCommonModule, passed in that order.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.ExerciseCommonModule;
import app.config.WhatIsOnThePictureModule;

import com.belriria.student.feature.dashboard.learning.exercise.what_is_on_the_picture.WhatIsOnThePictureFragment;

import dagger.android.AndroidInjector;

public final class WhatIsOnThePictureFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public WhatIsOnThePictureFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        // Each call makes fresh module objects, so no module object is shared between fragments.
        return new WhatIsOnThePictureSubcomponentImpl(appComponentImpl, new WhatIsOnThePictureModule(),
                new ExerciseCommonModule(), (WhatIsOnThePictureFragment) fragment);
    }
}
