package adapters

/** The assignments fragment declares it; its list uses a BindingListAdapter. */
class AssignmentsAdapter
