/*
 * Fills the injected fields of a ClassroomActivity from app-level objects. The constructor keeps
 * the activity and builds one ClassroomViewModelFactory from the context, user repository and
 * strings. inject casts its argument and sets four fields: the view-model factory, a view model
 * from ClassroomViewModelModule, a new ActivityHelper as the pager fragment factory, and the
 * suspended animation runner. It sets no androidInjector field.
 */
package app.di.fragment;

import app.analytics.SuspendedAnimationRunner;
import app.classroom.ClassroomViewModel;
import app.classroom.ClassroomViewModelFactory;
import app.config.ClassroomViewModelModule;
import app.helper.ActivityHelper;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;

import com.belriria.student.feature.classroom.parent.ClassroomActivity;

import dagger.android.AndroidInjector;

public final class ClassroomActivitySubcomponentImpl implements AndroidInjector {
    private final ClassroomActivitySubcomponentImpl classroomActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ClassroomActivity activity;

    private InstanceProvider<ClassroomViewModel> classroomViewModelImplProvider;

    public ClassroomActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                             ClassroomActivity classroomActivity) {
        this.appComponentImpl = appComponentImpl;
        this.activity = classroomActivity;

        initialize(classroomActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClassroomActivity classroomActivity) {
        // The factory object is built once per subcomponent and reused for every inject call on
        // it.
        this.classroomViewModelImplProvider = new ClassroomViewModelFactory(
                AppComponentImpl.getContext(appComponentImpl), AppComponentImpl.getUserRepository(appComponentImpl),
                AppComponentImpl.getStrings(appComponentImpl));
    }

    @Override
    public void inject(Object instance) {
        // A non-ClassroomActivity argument fails here with ClassCastException.
        injectClassroomActivity((ClassroomActivity) instance);
    }

    @SuppressWarnings("unchecked")
    private ClassroomActivity injectClassroomActivity(ClassroomActivity instance) {
        instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        instance.viewModel = ClassroomViewModelModule
                .provideClassroomViewModel(activity, classroomViewModelImplProvider);
        // A fresh ActivityHelper is created on each injection instead of being taken from
        // AppComponentImpl.
        instance.classroomPagerFragmentFactory = new ActivityHelper();
        // Obtained through a provider's get on each injection, then cast to
        // SuspendedAnimationRunner without a check.
        instance.suspendedAnimationRunner =
                (SuspendedAnimationRunner) AppComponentImpl.getSuspendedAnimationRunner(appComponentImpl).get();

        return instance;
    }
}
