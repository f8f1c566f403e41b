package oddoneout

import androidx.lifecycle.ViewModel

class OddOneOutViewModelImpl : ViewModel(), OddOneOutViewModel
