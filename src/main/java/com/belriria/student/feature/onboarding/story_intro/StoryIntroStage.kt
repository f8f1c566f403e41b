/*
 * Lists the story intro stages, each with an illustration, a small icon and a title resource. The
 * enum is Parcelable by writing only the constant name and reading it back through valueOf.
 */
package com.belriria.student.feature.onboarding.story_intro

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belriria.student.R

enum class StoryIntroStage(
  @DrawableRes val illustration: Int,
  @DrawableRes val icon: Int,
  @StringRes val title: Int
) : Parcelable {

  FIRST(R.drawable.ic_plan_beginning, R.drawable.ic_first_small, R.string.welcome_1),
  SECOND(R.drawable.ic_road_to_goals, R.drawable.ic_second_small, R.string.welcome_2),
  THIRD(R.drawable.ic_keep_going, R.drawable.ic_third_small, R.string.welcome_3),
  ONBOARDING_LESSON(R.drawable.ic_lesson_intro, R.drawable.ic_lesson_small, R.string.story_intro_son_title),
  PLACEMENT_TEST(R.drawable.ic_lesson_intro, R.drawable.ic_lesson_small, R.string.story_intro_placement_test_title)
  ;

  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Only the name is stored, so a parcel written under a constant name that no longer exists
    // makes valueOf throw on restore.
    parcel.writeString(name)
  }

  companion object CREATOR : Parcelable.Creator<StoryIntroStage> {
    override fun createFromParcel(parcel: Parcel): StoryIntroStage =
      valueOf(parcel.readString()!!)

    /**
     * Returns an all-null array of the requested size, as Parcelable.Creator expects.
     */
    override fun newArray(size: Int): Array<StoryIntroStage?> = arrayOfNulls(size)
  }
}
