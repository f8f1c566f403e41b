package analytics

/** The app's analytics; events are not sent anywhere in this build. */
open class Analytics
