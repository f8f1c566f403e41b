package com.belriria.student.feature.debug

interface DebugViewModel
