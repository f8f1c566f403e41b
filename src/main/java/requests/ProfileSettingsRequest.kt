package requests

class ProfileSettingsRequest(val contentLanguageCode: String? = null)
