/*
 * Creates the injector for a ChatbotFragment, giving it a fresh ChatbotModule and
 * ExerciseCommonModule alongside the app component.
 */
package app.di.fragment;

import app.config.ChatbotModule;
import app.config.ExerciseCommonModule;

import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ChatbotFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public ChatbotFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // The cast runs before the null check. A wrong type fails here with ClassCastException, while
    // null passes the cast and fails in checkNotNull.
    ChatbotFragment chatbotFragment = (ChatbotFragment) o;
    Preconditions.checkNotNull(chatbotFragment);
    return new ChatbotSubcomponentImpl(appComponentImpl, new ChatbotModule(), new ExerciseCommonModule(), chatbotFragment);
  }
}
