package requests

class VerifyPurchaseRequest
