package player

import android.view.View
import app.databinding.AudioPlayerViewBinding
import com.belriria.student.R
import lessoncontent.LessonContentViewModel

/** The play button plays and pauses the lesson's audio. */
fun AudioPlayerViewBinding.bindAudioPlayer(viewModel: LessonContentViewModel) {
    root.findViewById<View>(R.id.audio_play_button).setOnClickListener { viewModel.onPlayPauseClicked() }
}
