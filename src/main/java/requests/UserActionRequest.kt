package requests

class UserActionRequest(val action: String)
