package app.prodetails

/** The pro-details view model as its injector names it. */
interface ProDetailsViewModel : prodetails.ProDetailsViewModel
