package scratch

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentElviRenBinding
import app.databinding.FragmentImageDescriptorBinding
import app.databinding.FragmentDalsaLixBinding
import com.belriria.student.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YtTest {
    @Test
    fun inflate() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val i = LayoutInflater.from(a)
        val b = DataBindingUtil.inflate<FragmentElviRenBinding>(i, R.layout.fragment_youtube_chooser, null, false)
        b.baseViewModel.youtubePlayer.initialize(object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {})
        b.baseViewModel.youtubePlayer.release()
        val c = DataBindingUtil.inflate<FragmentImageDescriptorBinding>(i, R.layout.fragment_image_descriptor, null, false)
        println(c.content.imageWithShimmer.image)
        val d = DataBindingUtil.inflate<FragmentDalsaLixBinding>(i, R.layout.fragment_fill_the_gap, null, false)
        println(d.video.youtubePlayer)
    }
}
