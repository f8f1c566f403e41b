package app.config

/** The app-wide module the config factories belong to; they read nothing from it. */
class AppModule
