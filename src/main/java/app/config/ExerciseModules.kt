package app.config

/** No members; the picture exercises' injectors hand it to their factories. */
class ExerciseCommonModule

class WhatIsOnThePictureModule
