package app.fragment

/** The parsed exercise text: TextBlock and GapPart items in order. */
typealias ExerciseFragments = List<Any>
