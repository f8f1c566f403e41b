/*
 * Binds the content screen's view models to its views. Each collector class runs on a coroutine
 * and updates one part of the fragment's binding from one flow. EventsCollector passes the end of
 * the content up to the step container as a fragment result. bindExpressions and its private
 * adapter list the expressions and keep at most one selected, showing its translation.
 */
package lessoncontent

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonContentFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lesson.LessonExpression

/** The play button shows whether the audio plays. */
class AudioStateCollector(private val fragment: LessonContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.isPlaying.collect { playing ->
        fragment.binding.audioPlayer.root.findViewById<TextView>(R.id.audio_play_button)
            .setText(if (playing) R.string.audio_pause else R.string.audio_play)
    }
}

/** Once the content is there, the continue button ends it. */
class LessonStateCollector(private val fragment: LessonContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.content.collect { content ->
        val button = fragment.binding.overlayPanel.findViewById<TextView>(R.id.content_continue_button)
        // Disabled until the first content arrives. A failed load still sets empty content, which
        // enables the button.
        button.isEnabled = content != null
        // The listener is set again on every emission, and each time it only forwards to
        // onContinueClicked.
        button.setOnClickListener { fragment.viewModel.onContinueClicked() }
    }
}

/** Shows the selected expression's translation beside it. */
class ExpressionsCollector(private val fragment: LessonContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.transcriptViewModel.selectedExpression.collect {
        // Rebinds every row, so the adapter redraws which expression shows its translation.
        fragment.binding.contentRecyclerView.adapter?.notifyDataSetChanged()
    }
}

class ProgressCollector(private val fragment: LessonContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.progress.collect { progress ->
        fragment.binding.anchorView.contentDescription = "$progress%"
    }
}

/** The transcript, one line per speaker's turn. */
class TranscriptStateCollector(private val fragment: LessonContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.transcriptViewModel.transcript.collect { lines ->
        fragment.binding.lessonContentLayout.findViewById<TextView>(R.id.transcript_text).text =
            lines.joinToString("\n") { line -> listOfNotNull(line.speaker, line.text).joinToString(": ") }
    }
}

/** The finished content goes to the step container as the LESSON_CONTENT_REQUEST_KEY result. */
class EventsCollector(private val fragment: LessonContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.events.collect { event ->
        if (event is LessonContentEvent.Finished) {
            // The screen sits in the step container's nav host, whose manager belongs to the container.
            val host = fragment.parentFragment ?: return@collect
            // Only a true flag is sent. The key is the contract with whatever listens in that
            // manager.
            host.parentFragmentManager.setFragmentResult("LESSON_CONTENT_REQUEST_KEY", bundleOf("LESSON_CONTENT_FINISHED" to true))
        }
    }
}

/** Lists [expressions]; a click hands the expression to [onClick]. */
fun RecyclerView.bindExpressions(owner: LifecycleOwner, expressions: Flow<List<LessonExpression>>, onClick: (LessonExpression) -> Unit) {
    val adapter = ExpressionAdapter(onClick)
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    // The collection runs in the owner's lifecycleScope, so it stops when the owner is destroyed.
    // Each new list replaces the whole list shown.
    owner.lifecycleScope.launch { expressions.collect { adapter.items = it } }
}

private class ExpressionAdapter(private val onClick: (LessonExpression) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Setting the list redraws everything, with no diffing.
     */
    var items: List<LessonExpression> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * At most one expression is selected, compared by data-class equality.
     */
    var selected: LessonExpression? = null

    /**
     * Rows are plain text views, with padding given in pixels.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply { setPadding(32, 16, 32, 16) }
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = if (item == selected) "${item.text} — ${item.translation.orEmpty()}" else item.text
        holder.itemView.setOnClickListener {
            // Tapping the selected expression again clears the selection; tapping another one
            // selects it instead.
            selected = item.takeIf { it != selected }
            notifyDataSetChanged()
            // onClick gets the tapped expression even when the tap cleared the selection.
            onClick(item)
        }
    }

    override fun getItemCount() = items.size
}
