package practice

interface PracticeViewModel
