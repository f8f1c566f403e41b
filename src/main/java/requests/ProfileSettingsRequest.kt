package requests

class ProfileSettingsRequest(val contentLanguageCode: String? = null, val settings: Map<String, Any?>? = null)
