package contents

class ExpressionTagsResponse
