/*
 * Creates the injector for a WebViewActivity from the app component alone. The activity is checked
 * but not kept.
 */
package app.di.fragment;

import com.belriria.student.feature.web_view.WebViewActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class WebViewActivitySubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public WebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // The cast and null check still run even though the activity is then discarded and not passed
    // on.
    Preconditions.checkNotNull((WebViewActivity) o);
    return new WebViewActivitySubcomponentImpl(appComponentImpl);
  }
}
