package choicedialog

typealias ChoiceDialogResult = choice.ChoiceResultListener
