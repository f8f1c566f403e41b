package responses

class RedeemCouponResponse
