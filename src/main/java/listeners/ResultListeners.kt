package listeners

import app.callbacks.ActionCallback
import app.callbacks.CallbackDispatcher
import app.callbacks.ResultDispatcher2

// The lesson item container's fragment-result listeners are the shared callback classes.
typealias FlashCardsPagerItemListener = ActionCallback
typealias LessonContentResultListener = CallbackDispatcher
typealias FlashCardsPagerResultListener = ResultDispatcher2
