/*
 * A profile response carrying the islands' progression, empty when absent.
 */
package profile

import learn.Island

class IslandsProgressionResponse(val islands: List<Island> = emptyList())
