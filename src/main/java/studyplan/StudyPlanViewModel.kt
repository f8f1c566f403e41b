package studyplan

interface StudyPlanViewModel
