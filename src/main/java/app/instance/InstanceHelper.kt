/*
 * Lets an InstanceRegistry return SharedInstance.getInstance() without using the receiver.
 */
@file:JvmName("InstanceHelper")

package app.instance

fun InstanceRegistry.getDefaultInstance(): SharedInstance = SharedInstance.getInstance()
