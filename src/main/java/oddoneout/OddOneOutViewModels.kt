package oddoneout

typealias OddOneOutViewModel = app.exercise.oddoneout.OddOneOutViewModel
typealias OddOneOutViewModelImpl = app.exercise.oddoneout.OddOneOutViewModel
