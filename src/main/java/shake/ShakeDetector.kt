/*
 * Turns accelerometer readings into a flow that sends a shake state for every reading, not only on
 * changes. Collecting the flow registers the listener, and cancelling it unregisters the listener.
 */
package shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.math.sqrt

enum class ShakeState { IDLE, SHAKING }

/** Reports SHAKING while the accelerometer reads more than 2.7 g, IDLE otherwise; nothing without one. */
class ShakeDetector(private val sensorManager: SensorManager?) {
    fun events(): Flow<ShakeState> = callbackFlow {
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // Dividing by standard gravity gives g units: 29.4 m/s² on one axis is about 3.0
                // g, which is SHAKING, while resting at 9.81 is 1 g, which is IDLE.
                val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
                trySend(if (sqrt(x * x + y * y + z * z) > 2.7f) ShakeState.SHAKING else ShakeState.IDLE)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        // With no manager or no accelerometer, nothing registers and the flow stays open without
        // emitting.
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_UI)
        }
        awaitClose { sensorManager?.unregisterListener(listener) }
    }
}
