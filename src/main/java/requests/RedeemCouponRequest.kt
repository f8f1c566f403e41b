package requests

class RedeemCouponRequest
