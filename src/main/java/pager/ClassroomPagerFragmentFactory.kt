package pager

typealias ClassroomPagerFragmentFactory = app.helper.ActivityHelper
