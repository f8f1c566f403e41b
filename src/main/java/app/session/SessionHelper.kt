package app.session

/** Made anew for each YouTube chooser screen by its injector; the screen keeps it. */
class SessionHelper
