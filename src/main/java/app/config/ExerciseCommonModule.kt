package app.config

class ExerciseCommonModule
