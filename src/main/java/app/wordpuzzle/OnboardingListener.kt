package app.wordpuzzle

interface OnboardingListener
