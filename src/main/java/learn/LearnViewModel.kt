package learn

interface LearnViewModel
