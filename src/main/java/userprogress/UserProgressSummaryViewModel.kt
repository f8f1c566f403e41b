package userprogress

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
interface UserProgressSummaryViewModel {
    fun onReturnedFromActivity()
}
