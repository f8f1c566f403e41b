/*
 * The backend's reply to a timer sync, with a total of zero by default.
 */
package timer

class SyncTimerResponse(val totalSeconds: Long = 0)
