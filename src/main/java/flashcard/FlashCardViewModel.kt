package flashcard

interface FlashCardViewModel
