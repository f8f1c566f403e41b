package app.config

/** No members; the picture exercise's injector hands it to its factories. */
class WhatIsOnThePictureModule
