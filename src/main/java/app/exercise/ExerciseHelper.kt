package app.exercise

/** Made anew for each fill-the-gap screen by its injector; the screen keeps it. */
class ExerciseHelper
