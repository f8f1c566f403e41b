package app.timer

/** The free user's learning timer (smallest form: what the choice dialog calls). */
interface LearningTimer {
    fun resume()
}
