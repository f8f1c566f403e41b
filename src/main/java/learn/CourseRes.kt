package learn

/** What a course is: its code, type (general, business...) and title. */
data class CourseRes(val code: String = "", val type: String = "", val title: String = "")
