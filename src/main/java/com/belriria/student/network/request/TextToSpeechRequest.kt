package com.belriria.student.network.request

class TextToSpeechRequest
