package listeners

import app.callbacks.ActionCallback
import app.callbacks.CallbackDispatcher
import app.callbacks.ResultForwarder

// The lesson item container's fragment-result listeners are the shared callback classes.
typealias FlashCardsPagerItemListener = ActionCallback
typealias LessonContentResultListener = CallbackDispatcher
typealias FlashCardsPagerResultListener = ResultForwarder
