/*
 * Request body registering a device id, with an optional name.
 */
package requests

class RegisterDeviceRequest(val deviceId: String, val deviceName: String? = null)
