/*
 * Gives shorter names to two generated fragment binding classes.
 */
package databinding

typealias StoryIntroBinding = app.databinding.FragmentStoryIntroBinding
typealias StudyPlanBinding = app.databinding.FragmentStudyPlanBinding
