/*
 * Provides an injector for WebViewActivity that only checks the type of its argument and sets no
 * fields.
 */
package app.di.fragment;

import com.belriria.student.feature.web_view.WebViewActivity;

import dagger.android.AndroidInjector;

public final class WebViewActivitySubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl = this;

  public WebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  /**
   * The cast still throws ClassCastException for any object that is not a WebViewActivity.
   */
  @Override
  public final void inject(Object o) {
    // The activity has no members to inject.
    WebViewActivity activity = (WebViewActivity) o;
  }
}
