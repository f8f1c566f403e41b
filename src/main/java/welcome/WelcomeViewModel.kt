package welcome

interface WelcomeViewModel
