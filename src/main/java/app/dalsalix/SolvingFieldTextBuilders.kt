package app.dalsalix

import app.exercise.fillgap.SolvingFieldTextBuilder
import app.exercise.fillgap.SolvingFieldTextBuilderImpl
import app.fragment.ExerciseFragments

/** The text builder of one exercise: its fragments, for [model]'s gaps. */
@Suppress("UNUSED_PARAMETER")
fun SolvingFieldTextBuilder.buildFromExerciseFragments(
  fragments: ExerciseFragments,
  model: DalsaLixModel,
): SolvingFieldTextBuilder = SolvingFieldTextBuilderImpl(fragments)
