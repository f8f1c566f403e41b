package app.config

class AppModule
