package app.config

class ImageLoaderModule
