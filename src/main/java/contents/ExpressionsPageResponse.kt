package contents

class ExpressionsPageResponse
