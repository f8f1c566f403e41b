package com.belriria.student.feature.dashboard.learning.flash_card

interface FlashCardsPagerViewModel
