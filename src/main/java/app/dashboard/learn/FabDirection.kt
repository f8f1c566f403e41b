/*
 * Direction carried by a visible FAB state: up or down.
 */
package app.dashboard.learn

enum class FabDirection { UP, DOWN }
