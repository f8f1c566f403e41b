package profile

interface ProfileViewModel {
    fun showCourseOverview()
    fun showGoals()
}
