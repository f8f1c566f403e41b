package app.helper

/** What the classroom injector hands the classroom screen as its pager fragment factory; the screen builds its tabs itself. */
class ActivityHelper
