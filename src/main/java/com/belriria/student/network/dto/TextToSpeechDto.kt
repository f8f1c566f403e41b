package com.belriria.student.network.dto

class TextToSpeechDto
