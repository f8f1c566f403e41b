/*
 * Request body carrying a timer value in seconds.
 */
package requests

class SyncTimerRequest(val seconds: Long)
