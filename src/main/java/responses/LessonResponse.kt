package responses

import learn.PlacementTest

class LessonResponse(val placementTest: PlacementTest? = null)
