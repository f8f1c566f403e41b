package requests

class RestorePurchaseRequest
