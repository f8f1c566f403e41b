/*
 * Request body naming a user action, with an optional description.
 */
package requests

class UserActionRequest(val action: String, val description: String? = null)
