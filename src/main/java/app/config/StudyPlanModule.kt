/*
 * Memberless class; StudyPlanViewModelFactory takes an instance as its module argument.
 */
package app.config

class StudyPlanModule
