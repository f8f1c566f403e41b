/*
 * A profile response carrying the current island info, null when absent.
 */
package profile

import learn.CurrentIslandInfo

class CurrentIslandProfileResponse(val currentIslandInfo: CurrentIslandInfo? = null)
