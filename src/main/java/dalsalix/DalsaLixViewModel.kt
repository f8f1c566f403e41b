package dalsalix

interface DalsaLixViewModel
