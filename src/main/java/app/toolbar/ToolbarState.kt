package app.toolbar

/** The state a toolbar screen shows. */
class ToolbarState
