/*
 * Abstract binding for an answer layout with an AnswersView, a title TextView and a tag
 * RecyclerView. It holds two state fields, a LessonViewModel and an AnswerState, each with its own
 * abstract setter. Two observable local field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.answers.AnswerState;
import lesson.LessonViewModel;

import com.belriria.student.custom_view.tag_cloud.AnswersView;

public abstract class TagCloudBinding extends ViewDataBinding {

    public LessonViewModel tagAdapter;
    public AnswerState answerState;
    @NonNull
    public final AnswersView answersView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView tagList;

    public TagCloudBinding(Object obj, View view, AnswersView answersView,
                           TextView titleView, RecyclerView tagList) {
        // Two observable local field slots are reserved for the subclass.
        super(obj, view, 2);
        this.answersView = answersView;
        this.titleView = titleView;
        this.tagList = tagList;
    }

    public abstract void setTagState(@Nullable LessonViewModel tagState);

    public abstract void setAnswerState(@Nullable AnswerState answerState);
}
