/*
 * Profile request body whose only field, the name, is optional.
 */
package requests

class SimpleProfileRequest(val name: String? = null)
