package classroom

import android.content.Context
import android.content.Intent
import com.belriria.student.feature.classroom.parent.ClassroomActivity
import com.belriria.student.model.classroom.Classroom

/** Opens the classroom screen of [classroom]. */
fun Context.openClassroom(classroom: Classroom) =
    startActivity(Intent(this, ClassroomActivity::class.java).putExtras(ClassroomActivityArgs(classroom).toBundle()))
