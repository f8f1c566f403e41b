package oddoneout

interface OddOneOutViewModel
