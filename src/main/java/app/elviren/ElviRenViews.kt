package app.elviren

import app.databinding.FragmentElviRenBinding
import app.databinding.YoutubePlayerViewBinding

/** The chooser's player layout. */
val FragmentElviRenBinding.videoLayout: YoutubePlayerViewBinding get() = baseViewModel
