package responses

class ExpressionResponse
